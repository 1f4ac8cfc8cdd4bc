package com.mivevio.tebakgambar2;

/**
 * Texts of the dialogs and toasts. A text may hold <br> for a line break, and {0} where insert()
 * puts a value.
 */
public class Language {

	public static String popup_news = "Berita";
	public static String popup_close = "Tutup";
	public static String popup_information = "Informasi";
	public static String popup_ratemsg = "Suka dengan permainan ini?<br>Beri kami nilai di Google Play.";
	public static String popup_rate = "Beri Nilai";
	public static String popup_confirmation = "Konfirmasi";
	public static String popup_nextessay = "Lewati gambar ini dan lanjut ke gambar berikutnya?";
	public static String popup_continue = "Lanjut";
	public static String popup_cancel = "Batal";
	public static String popup_functionused = "Bantuan ini sudah dipakai untuk gambar ini.";
	public static String popup_orderreduce = "Susun potongan gambar dengan urut?<br>Poin berkurang 1.";
	public static String popup_rotatereduce = "Buka separuh potongan gambar yang tertutup?<br>Poin berkurang 1.";
	public static String popup_invalidwordreduce = "Hapus separuh huruf yang salah?<br>Poin berkurang 1.";
	public static String popup_pointnotenough = "Poin tidak cukup.";
	public static String popup_opennewlevel = "Level {0} terbuka!";
	public static String popup_levelcomplete = "{0} selesai!";
	public static String popup_rightanswer = "Jawaban benar!";

	/**
	 * Puts the value where the text holds {0}: insert(popup_opennewlevel, "2") gives "Level 2
	 * terbuka!".
	 */
	public static String insert(String text, String value) {
		return text.replace("{0}", value);
	}
}
