/*
 * Holds one picture-guessing puzzle: its level, its answer text, its image name and its number. It
 * also holds per-player flags for solved, picture and rotate use, and a facebook value. The
 * constructors normalise the text and the file name. The setters store values as given. Word
 * count, letter count, image path and posted state are all computed from the stored fields.
 */
package com.mivevio.tebakgambar2.model;

public class Essay {

	private String level;
	private String essay;
	private String filename;
	
	private int no;

	private String random;
	private boolean solved;
	private boolean picUsed;
	private boolean rotateUsed;
	/**
	 * Starts as an empty string, so isPosted is false until a value other than "" or "0" is set.
	 */
	private String facebook = "";

	/**
	 * The essay is upper-cased and the filename lower-cased, so both must be non-null or
	 * toUpperCase/toLowerCase throws NullPointerException.
	 */
	public Essay(String level, String essay, String filename, int no) {
		super();
		this.level = level;
		this.essay = essay.toUpperCase();
		this.filename = filename.toLowerCase();
		this.no = no;
	}
	
	/**
	 * The answer text doubles as the image name. "Kucing Hitam" gives filename "kucing hitam".
	 */
	public Essay(String level, String essay, int no) {
		this(level, essay, essay, no);
	}
	
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getEssay() {
		return essay;
	}

	public void setEssay(String essay) {
		this.essay = essay;
	}
	
	public Essay() {
	}

	public String getRandom() {
		return random;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public boolean isSolved() {
		return solved;
	}

	public void setSolved(boolean solved) {
		this.solved = solved;
	}

	public String getFacebook() {
		return facebook;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public boolean isPicUsed() {
		return picUsed;
	}

	public void setPicUsed(boolean picUsed) {
		this.picUsed = picUsed;
	}

	public boolean isRotateUsed() {
		return rotateUsed;
	}

	public void setRotateUsed(boolean rotateUsed) {
		this.rotateUsed = rotateUsed;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public int getNo() {
		return no;
	}

	public void setNo(int no) {
		this.no = no;
	}
	
	/**
	 * Built from the filename, for example gfx/frame/kucing hitam.jpg.
	 */
	public String getFilePath() {
		return "gfx/frame/" + getFilename() + ".jpg";
	}
	
	/**
	 * Splits on single spaces, so "A  B" with two spaces counts 3 because of the empty piece, and
	 * an empty essay counts 1.
	 */
	public int getWordsum() {
		String[] array = getEssay().split(" ");
		return array.length;
	}
	
	/**
	 * Sums the lengths of the space-separated pieces, so spaces are not counted. "AB CD" gives 4.
	 */
	public int getCharactersum() {
		String[] array = getEssay().split(" ");
		int jumlah = 0;
		for (String value: array) {
			jumlah += value.length();
		}
		return jumlah;
	}
	
	public boolean isPosted() {
		return facebook != null && !"".equals(facebook) && !"0".equals(facebook);
	}
	
	/**
	 * Identity is the answer text alone. Two essays from different levels with the same text are
	 * equal, and an essay with null text equals only itself.
	 */
	public boolean equals(Object object) {
		boolean bResult = false;
		
		if (this == object) {
			bResult = true;
		} else if (object != null && object instanceof Essay) {
			Essay src = (Essay) object;
			if (getEssay() != null && src.getEssay() != null) {
				bResult = this.getEssay().equals(src.getEssay());
			}
		}
		return bResult;
	}

	public String toString() {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("Essay");
		strBuffer.append(" level=");
		strBuffer.append(this.getLevel());
		strBuffer.append(", essay=");
		strBuffer.append(this.getEssay());
		strBuffer.append(", solved=");
		strBuffer.append(this.isSolved());
		strBuffer.append(", facebook=");
		strBuffer.append(this.getFacebook());
		strBuffer.append(", picUsed=");
		strBuffer.append(this.isPicUsed());
		
		return strBuffer.toString();
	}
}
