package com.mivevio.tebakgambar2.db;

import android.content.Context;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.model.Lookup;
import com.mivevio.tebakgambar2.model.Response;
import com.mivevio.tebakgambar2.scene.LevelScene;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.util.debug.Debug;

/**
 * Service untuk semua access database. Semua access database dilakukan menggalui class ini
 * Manage untuk level dari table lookup.
 * 
 * @see DBSource
 * @see DBHelper
 *
 */
public class DBService {
	
	public static final String LEVEL = "LEVEL";
	public static final String LEVEL1 = "LEVEL1";
	public static final String LEVEL2 = "LEVEL2";
	public static final String LEVEL3 = "LEVEL3";
	public static final String LEVEL4 = "LEVEL4";
	public static final String LEVEL5 = "LEVEL5";
	public static final String LEVEL6 = "LEVEL6";
	public static final String LEVEL7 = "LEVEL7";
	public static final String LEVEL8 = "LEVEL8";
	public static final String LEVEL9 = "LEVEL9";
	public static final String LEVEL10 = "LEVEL10";
	public static final String STATE_MUSIC = "Music";
	public static final String STATE_SOUND = "Sound";
	public static final String STATE_FB_AUTO_LOGIN = "FacebookAutologin";
	public static final String STATE_RATE = "Rate";
	public static final String STATE_OPEN_POINT = "OpenPoint";
	public static final String STATE_LAST_DATE = "LastDate";
	
	private Lookup lookupPoint, lookupSound, lookupMusic;
	private DBSource dbSrc;
	private Map<String, Lookup> levelMap = new HashMap<String, Lookup>();
	private int totalSoal = 0;

	public DBService(Context ctx) {
		dbSrc = new DBSource(ctx);
		dbSrc.open();
	}
	
	/**
	 * Seeds only the essays and lookup rows from DbMaster that are missing, so stored progress is
	 * never overwritten. This must run before the lookup getters, which use the fetched row
	 * without a null check.
	 */
	public void initlize() {
		Debug.i("DbService.initlize");		
		List<Essay> dbEssay = dbSrc.getAllEssay();
		for (Essay essay : DbMaster.listEssay()) {
			// Matching relies on Essay.equals against the stored list.
			if(!dbEssay.contains(essay)) {
				dbSrc.createEssay(essay);
			}
		}
		for (Lookup lookup : DbMaster.listLookup()) {
			if(dbSrc.getLookup(lookup.getName()) == null) {
				dbSrc.createLookup(lookup);
			}
		}
		//jika jumlah soal di level 8 kurang  atau sama dengan 3, launch level baru
		int count = A.dbService.getUnsolvedEssayCount(LEVEL8);
		if(count <= 3) {
			int newLvl = Integer.valueOf(LEVEL8.replace(LEVEL, ""))+1;
			if(newLvl <= LevelScene.levelCount) {
				if(A.dbService.isLock(LEVEL+newLvl))
					A.dbService.unLock(LEVEL+newLvl);
			}
		}
	}
	
	/**
	 * Get helper database manager
	 * @return {@link DBSource}
	 */
	public DBSource getDbDataSource() {
		return dbSrc;
	}
	
	/**
	 * Menyimpan response jika belum ada di database
	 * @param response
	 */
	public void createResponse(Response response) {
		Debug.i("DbService.createResponse response="+response);
		// The response table has no key, so this lookup is the only thing preventing duplicate
		// rows.
		if(dbSrc.getResponse(response) == null)
			dbSrc.createResponse(response);
	}
	
	/**
	 * Mengakses database responses berdasarkan facebook id.
	 * @param facebook ID
	 * @return List<Response>
	 */
	public List<Response> getResponses(String facebook) {
		Debug.i("DbService.getResponses facebook="+facebook);		
		return dbSrc.getResponse(facebook);
	}
	
	
	//////========================================= LOOKUP ==================================================//////
	
	/**
	 * Menyimpan status autologin facebook di database.
	 * @param facebookautologin
	 * @see DBSource.getLookup()
	 * @see DBSource.updateLookup()
	 * @return non zero if success
	 */
	public int setFacebookAutoLogin(boolean facebookautologin) {
		Debug.i("DbService.setFacebookLogin facebookautologin="+facebookautologin);
		// This throws if the row is missing; initlize seeds it from DbMaster.
		Lookup lookup = dbSrc.getLookup(STATE_FB_AUTO_LOGIN);
		lookup.setValue(facebookautologin?"1":"0");
		return dbSrc.updateLookup(lookup);
	}
	
	/**
	 * Apakah status autologin facebook dalam state aktif atau tidak.
	 * @return true if active
	 */
	public boolean isFacebookAutoLogin() {
		Debug.i("DbService.isFacebookAutoLogin");
		Lookup lookup = dbSrc.getLookup(STATE_FB_AUTO_LOGIN);
		return "1".equals(lookup.getValue());
	}
	
	
	
	/**
	 * Filter state music akan di save
	 * @param condition 1|0
	 * @see DBSource.getLookup()
	 * @see DBSource.updateLookup()
	 */
	public int setMusic(boolean condition) {
		Debug.i("DbService.setMusic condition="+condition);
		Lookup lookup = dbSrc.getLookup(STATE_MUSIC);
		lookup.setValue(condition?"1":"0");
		int returnVal = dbSrc.updateLookup(lookup);
		// The cached lookup is replaced only when the update reports a changed row.
		if(returnVal>0) 
			lookupMusic = lookup;
		return returnVal;
	}
	
	/**
	 * Apakah state music dalam keadaan onaktif atau aktif
	 * @return true
	 */
	public boolean isMusic() {
		Debug.i("DbService.isMusic");
		boolean isMusic;
		// The database is read only on the first call; later calls use the cached lookup that
		// setMusic replaces.
		if(lookupMusic!=null) {
			isMusic = "1".equals(lookupMusic.getValue());
		}
		else {
			lookupMusic = dbSrc.getLookup(STATE_MUSIC);
			isMusic ="1".equals(lookupMusic.getValue());
		}
		return isMusic;
	}
	
	/**
	 * Apakah level dalam keadaan terkunci atau terbuka
	 * @param level key {LEVEL1, LEVEL2, ..}
	 * @return true string value = [0|1]
	 */
	public boolean isLock(String level) {
		Debug.i("DbService.isLock level="+level);
		// levelMap caches both level rows and the rate row by name. Changes must go through unLock
		// or setRated, or this cache goes stale.
		if(levelMap.get(level)!=null) {
			return "1".equals(levelMap.get(level).getValue());
		}else {
			Lookup lookup = dbSrc.getLookup(level);
			levelMap.put(lookup.getName(), lookup);			
			return "1".equals(lookup.getValue());
		}
	}
	
	/**
	 * Membuka level yang terkunci.
	 * @param level key {LEVEL1, LEVEL2, ..}
	 * @see DBSource.updateLookup()
	 * @return non zero if success
	 */
	public int unLock(String level) {
		Debug.i("DbService.unLock level="+level);
		// Value "0" means open, because isLock treats "1" as locked. The update changes nothing if
		// no row with this name exists.
		Lookup lookup = new Lookup(level , "0");		
		int result = dbSrc.updateLookup(lookup);
		if(result > 0)
			levelMap.put(lookup.getName(), lookup);
		return result;
	}
	
	/**
	 * Apakah action rate telah dilaksanakan
	 * @return true if string value = 1
	 */
	public boolean isRated() {
		Debug.i("DbService.isRated");
		if(levelMap.get(STATE_RATE)!=null) {
			return "1".equals(levelMap.get(STATE_RATE).getValue());
		}else {
			Lookup lookup = dbSrc.getLookup(STATE_RATE);
			levelMap.put(lookup.getName(), lookup);
			return "1".equals(lookup.getValue());
		}
	}
	
	/**
	 * Set rate sudah di lakukan
	 * @see DBSource.updateLookup()
	 * @return non zero if success
	 */
	public int setRated() {
		Debug.i("DbService.setRated");
		// Builds the row directly instead of reading it, so it only takes effect when the
		// STATE_RATE row already exists.
		Lookup lookup = new Lookup(STATE_RATE , "1");		
		int result = dbSrc.updateLookup(lookup);
		if(result > 0)
			levelMap.put(lookup.getName(), lookup);
		return result;
	}
	
	/**
	 * Point total yang disimpan dalam database
	 * @return int value
	 */
	public int getOpenPoint() {
		Debug.i("DbService.getOpenPoint");
		if(lookupPoint!=null) {
			// Points are stored as text. Integer.valueOf throws on a non-numeric value.
			return Integer.valueOf(lookupPoint.getValue());
		}
		else {
			lookupPoint = dbSrc.getLookup(STATE_OPEN_POINT);
			return Integer.valueOf(lookupPoint.getValue());
		}
	}
	
	/**
	 * Menambah point, maksimal 45
	 * @param point
	 * @return non zero if success
	 */
	public int increaseOpenPoint(int point) {
		Debug.i("DbService.increaseOpenPoint");
		Lookup lookup;
		if(lookupPoint!=null)
			lookup = lookupPoint;
		else
			lookup = dbSrc.getLookup(STATE_OPEN_POINT);
		// Points stay within 0 to 45. For example, 40 plus 10 gives 50, which is stored as 45.
		lookup.setValue(String.valueOf(Integer.valueOf(lookup.getValue())+point));
		if(Integer.valueOf(lookup.getValue())>45)
			lookup.setValue("45");		
		int result = dbSrc.updateLookup(lookup);
		if(result>0) 
			lookupPoint = lookup;
		return result;
	}
	
	/**
	 * Mengurangi point, minimal 0
	 * @param point
	 * @return non zero if success
	 */
	public int reduceOpenPoint(int point) {
		Debug.i("DbService.reduceOpenPoint");
		Lookup lookup;
		if(lookupPoint!=null)
			lookup = lookupPoint;
		else
			lookup = dbSrc.getLookup(STATE_OPEN_POINT);
		// For example, 3 minus 5 gives -2, which is stored as 0.
		lookup.setValue(String.valueOf(Integer.valueOf(lookup.getValue())-point));
		if(Integer.valueOf(lookup.getValue())<0)
			lookup.setValue("0");		
		int result = dbSrc.updateLookup(lookup);
		if(result>0) 
			lookupPoint = lookup;
		return result;
	}
	
	/**
	 * Fungsi untukmanage sound yang di setting, saat ini di manage berdasarkan value string [1|0]
	 * @param condition
	 * @see DBSource.updateLookup()
	 */
	public int setSound(boolean condition) {
		Debug.i("DbService.setSound condition="+condition);
		Lookup lookup = dbSrc.getLookup(STATE_SOUND);
		lookup.setValue(condition?"1":"0");
		int returnVal = dbSrc.updateLookup(lookup);
		if(returnVal>0) 
			lookupSound = lookup;
		return returnVal;
	}
	
	/**
	 * Apakah sound dalam kondisi on dan off
	 * @return true if string value = 1
	 */
	public boolean isSound() {
		Debug.i("DbService.isSound");
		boolean issound;
		if(lookupSound!=null) {
			issound = "1".equals(lookupSound.getValue());
		}
		else {
			lookupSound = dbSrc.getLookup(STATE_SOUND);
			issound ="1".equals(lookupSound.getValue());
		}
		return issound;
	}
	
	//////========================================= ESSAY ==================================================//////
	
	/**
	 * get entity of {@link Essay}
	 * @param essayId
	 * @return {@link Essay}
	 */
	public Essay getEssay(String essayId) {
		Debug.i("DbService.getEssay essayId="+essayId);
		return dbSrc.getEssay(essayId);
	}
	
	/**
	 * Get {@link Essay} yang belum dijawab, atau yang sudah dijawab jika tidak ada
	 * @param level
	 * @return {@link Essay}
	 */
	public Essay getUnsolvedEssay(String level)	{ 
		Debug.i("DbService.getUnsolvedEssay level="+level);
		Essay essay = dbSrc.getUnsolvedEssay(level);
		// When every essay in the level is solved, a solved one is returned. The result is null
		// only when the level has no essays.
		if(essay==null) {
			essay = dbSrc.getSolvedEssay(level);
		}
		return essay; 
	}
	
	/**
	 * Menapatkan list of {@link Essay}
	 * @return List<Essay>
	 */
	public List<Essay> getAllEssay() { 
		Debug.i("DbService.getAllEssay");
		return dbSrc.getAllEssay(); 
	}
	
	/**
	 * Menghitung jumlah soal yang belum dijawa dari database.
	 * @param level
	 * @return int value including zero
	 */
	public int getUnsolvedEssayCount(String level) { 
		Debug.i("DbService.getUnsolvedEssayCount level="+level);
		return dbSrc.getUnsolvedEssayCount(level); 
	}
	
	/**
	 * Melakukan cross count of solved questions
	 * @param level
	 * @return int value including zero
	 */
	public int getSolvedEssayCount(String level) { 
		Debug.i("DbService.getSolvedEssayCount level="+level);
		return dbSrc.getSolvedEssayCount(level); 
	}
	
	/**
	 * Melakukan counting untuk semua jumlah pertanyaan di level tertentu
	 * @param level
	 * @return int value including zero
	 */
	public int getTotalEssayCount(String level) { 
		Debug.i("DbService.getTotalEssayCount level="+level);
		// The count is cached after the first nonzero result, and later calls return it whatever
		// level is passed. A zero result is queried again on each call.
		if(totalSoal == 0)
			totalSoal = dbSrc.getTotalEssayCount(level); 
		return totalSoal;
	}
	
	/**
	 * Get all essay yang diakses dari database
	 * @return essay located in database
	 */
	public int getAllEssayCount() {
		Debug.i("DbService.getAllEssayCount");
		return dbSrc.getAllEssayCount();
	}
	
	/**
	 * Tandai {@link Essay} sebagai solved
	 * @param essayId
	 * @see DBSource.solvedEssay()
	 * @return non zero if success
	 */
	public int solvedEssay(String essayId) { 
		Debug.i("DbService.solvedEssay essay="+essayId);
		return dbSrc.solvedEssay(essayId); 
	}
	
	/**
	 * Update picUsed pada {@link Essay}
	 * @param essayId
	 * @return non zero if success
	 */
	public int picUsedEssay(String essayId) { 
		Debug.i("DbService.picUsedEssay essay="+essayId);
		return dbSrc.picUsedEssay(essayId);
	}
	
	/**
	 * Update data facebook pada {@link Essay}
	 * @param essayId, messageId
	 */
	public void facebookEssay(String essayId, String messageId) {
		Debug.i("DbService.facebookEssay essay="+essayId+", messageId="+messageId);
		dbSrc.facebookEssay(essayId, messageId);
	}
}
