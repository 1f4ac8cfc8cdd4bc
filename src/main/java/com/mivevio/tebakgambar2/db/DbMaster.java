/*
 * Supplies the static seed data for the database: a large word array, a list of permission names,
 * and two builders for the first essay rows and the default lookup rows. listEssay builds eight
 * levels of 25 words each, 200 essays in all, and numbers each word by its position within its
 * level. listLookup gives one row per setting key and per level key from DBService, LEVEL1 to
 * LEVEL10, and the date row is taken when the method runs. No state is shared between calls, so
 * each call returns new lists.
 */
package com.mivevio.tebakgambar2.db;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.model.Lookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.andengine.util.debug.Debug;

public class DbMaster {

	/**
	 * Public and static, but listEssay builds its essays from its own per-level arrays and does
	 * not draw from this one.
	 */
	public static final String[] tebakGambar1 = { "gajah", "kucing", "semut", "lintah", "kelinci", "pantai", "laut", "durian", "bintang", "bulan", "renang", "payung", "helm", "awan", "balon", "pisau", "sangkar", "selang", "selimut", "sepatu", "apel", "bawang", "berlian", "catur", "celana", "kartu", "katak", "kunci", "labu", "lavender", "anjing", "badak", "harimau", "beruang", "sapi", "coklat", "emas", "gitar", "bendera", "mawar", "air", "akar", "android", "angklung", "api", "sungai", "tablet", "tas", "teratai", "tongkat", "cengkeh", "dasi", "delima", "domba", "gugur", "lemon", "lipstik", "lobster", "mangga", "melon", "ayam", "ulat", "cacing", "serigala", "komodo", "golf", "bola", "badut", "daging", "surat", "bantal", "batik", "batu", "botol", "buku", "wortel", "bali", "bambu", "bumi", "cermin", "jagung", "jahe", "jari", "kacamata", "karpet", "bakso", "bis", "bonsai", "burger", "cabai", "kambing", "simpanse", "kerbau", "keledai", "gorilla", "granat", "tank", "peluru", "kayu", "keramik", "daun", "embun", "gelas", "guling", "handuk", "facebook", "gayung", "gedung", "gembok", "genteng", "sisir", "susu", "tanah", "teh", "terumbu", "cat", "dompet", "gandum", "jendela", "keju", "marmut", "kecoa", "bunglon", "angsa", "landak", "tangan", "topi", "bayi", "tidur", "obat", "jaket", "jembatan", "kabah", "kabel", "kentang", "gula", "gunung", "gurun", "hujan", "jantung", "tulang", "twitter", "uang", "udang", "waktu", "kerang", "kuaci", "kursi", "martabak", "mutiara", "ular", "jerapah", "cumi", "hiu", "elang", "pisang", "kelapa", "pulau", "ombak", "matahari", "pasir", "pedang", "pelangi", "penjara", "piano", "jarum", "jeruk", "kandang", "keset", "kopi", "mentimun", "mobil", "pasar", "paus", "pepaya", "nasi", "pare", "pilar", "pizza", "popok", "nyamuk", "gurita", "kepiting", "penyu", "tikus", "mata", "televisi", "tinju", "kamera", "meteor", "kereta", "ketupat", "kolam", "kompor", "lampu", "lemari", "lidah", "minyak", "pagar", "rambut", "pintu", "radio", "robot", "salju", "sendok", "pot", "remote", "roda", "sate", "taman", "tupai", "singa", "babi", "kuda", "merpati", "candi", "gereja", "sandal", "nanas", "tentara",
			"laptop", "lebah", "madu", "padi", "paku", "roti", "rusa", "sabun", "sawah", "semangka", "siput", "sofa", "tangga", "telinga", "topeng", "tambang", "telur", "terong", "tisue", "warna", "beras", "bulu", "cincin", "cinta", "dadu", "drum", "duri", "gawang", "jas", "jet", "kadal", "kaktus", "kalung", "kota", "lilin", "mahkota", "makan", "nikah", "pesawat", "peta", "petir", "pocong", "rumput", "somay", "sapu", "sulap", "sumur", "topan", "unta", "youtube", "anting", "aurora", "botak", "gelang", "bedak", "gergaji", "gigi", "jeans", "kado", "kain", "kardus", "kawat", "kubus", "kutu", "kutub", "lava", "lubang", "meja", "ondel", "palu", "patung", "permen", "pita", "sarung", "satelit", "tameng", "tebing", "teleskop", "tulip", "windows" };

	/**
	 * Not final, so any code can swap the array or change its elements.
	 */
	public static String[] facebook_permissions = { "user_about_me", "user_status", "read_stream", "publish_stream", "manage_pages" };

	/**
	 * Levels are appended in order from LEVEL1 to LEVEL8, and each Debug line logs the size of
	 * that level's array, 25 for every level here.
	 */
	public static List<Essay> listEssay() {
		List<Essay> listEssay = new ArrayList<Essay>();

		String[] level1 = { "stempel", "oven", "debu", "semir", "naga", "kapur", "kalkun", "simpul", "lampion", "dagu", "nobita", "saku", "gagak", "korea", "mall", "hotel", "kecapi", "vampir", "polisi", "kanvas", "seledri", "timah", "bandara", "bingkai", "kelelawar", };
		Debug.i("JUMLAH LEVEL1 "+level1.length);
		// Each generate call appends to the same list, so the order of these calls fixes the order
		// of the returned list.
		generate(listEssay, DBService.LEVEL1, level1);
		String[] level2 = { "wol", "gelombang", "mantel", "perahu", "keyboard", "boneka", "ranting", "celengan", "bohlam", "masker", "cutter", "balok", "ketel", "pistol", "kakap", "gerhana", "sekrup", "talenan", "kasir", "gingseng", "listrik", "sikat", "otot", "plastik", "racun", };
		Debug.i("JUMLAH LEVEL2 "+level2.length);
		generate(listEssay, DBService.LEVEL2, level2);
		String[] level3 = { "benih", "magnet", "ketela", "nastar", "delman", "syal", "peci", "pengemis", "kaos", "liontin", "kubis", "koin", "lidi", "jerami", "selada", "tengkorak", "kedelai", "trotoar", "malaikat", "serbet", "kulkas", "ceri", "gesper", "meriam", "gerbong", };
		Debug.i("JUMLAH LEVEL3 "+level3.length);
		generate(listEssay, DBService.LEVEL3, level3);
		String[] level4 = { "baja", "sekop", "selai", "kasuari", "rumah", "sedotan", "mesjid", "ember", "zebra", "suntikan", "raksasa", "lonceng", "saraf", "unyil", "peri", "garam", "tahu", "sampah", "petani", "bayam", "kaca", "komputer", "gelembung", "mesin", "bioskop", };
		Debug.i("JUMLAH LEVEL4 "+level4.length);
		generate(listEssay, DBService.LEVEL4, level4);
		String[] level5 = { "krayon", "rapat", "kumis", "kertas", "teri", "rendang", "resleting", "hutan", "kalender", "banteng", "kangkung", "tembaga", "sphinx", "kulit", "nangka", "rantai", "gong", "ahok", "es", "mouse", "internet", "kacang", "traktor", "keris", "burung", };
		Debug.i("JUMLAH LEVEL5 "+level5.length);
		generate(listEssay, DBService.LEVEL5, level5);
		String[] level6 = { "iblis", "popcorn", "senar", "operasi", "planet", "tempe", "dpr", "doraemon", "sanggul", "virus", "sambal", "gojek", "monas", "anggur", "kumbang", "tiket", "galon", "slank", "ekor", "bajir", "tomat", "bank", "jemuran", "papua", "gorden", };
		Debug.i("JUMLAH LEVEL6 "+level6.length);
		generate(listEssay, DBService.LEVEL6, level6);
		String[] level7 = { "karet", "darah", "dispenser", "rubah", "jokowi", "sihir", "dokter", "kue", "keran", "rambutan", "koala", "jambu", "kancing", "panci", "acar", "monyet", "tenda", "gurame", "siku", "beringin", "cangkul", "nelayan", "asap", "rok", "tinta", };
		Debug.i("JUMLAH LEVEL7 "+level7.length);
		generate(listEssay, DBService.LEVEL7, level7);
		String[] level8 = { "manggis", "otak", "cobek", "mebel", "srigala", "stasiun", "sepeda", "samsung", "bebek", "piramid", "gading", "detergen", "infus", "gerobak", "mentega", "kabut", "kudanil", "istana", "kancil", "penggaris", "lencana", "lensa", "gabus", "kasur", "danau", };
		Debug.i("JUMLAH LEVEL8 "+level8.length);
		generate(listEssay, DBService.LEVEL8, level8);
		return listEssay;
	}

	/**
	 * Appends one Essay per word in array order, passing the level key, the word and its 0-based
	 * index; in level1, "stempel" gets 0 and "oven" gets 1.
	 */
	public static void generate(List<Essay> list, String level, String[] arressay) {
		for (int i = 0; i < arressay.length; i++) {
			list.add(new Essay(level, arressay[i], i));
		}
	}

	/**
	 * Gives "1" for music and sound, "5" for the open point, "0" for auto login and rate, and for
	 * LEVEL1 "0" while LEVEL2 to LEVEL10 get "1".
	 */
	public static List<Lookup> listLookup() {
		List<Lookup> listLookup = new ArrayList<Lookup>();
		listLookup.add(new Lookup(DBService.STATE_MUSIC, "1"));
		listLookup.add(new Lookup(DBService.STATE_SOUND, "1"));
		listLookup.add(new Lookup(DBService.STATE_OPEN_POINT, "5"));
		listLookup.add(new Lookup(DBService.STATE_FB_AUTO_LOGIN, "0"));
		listLookup.add(new Lookup(DBService.STATE_RATE, "0"));
		// The current date is formatted when this list is built, not when the row is later
		// written.
		listLookup.add(new Lookup(DBService.STATE_LAST_DATE, A.genT.format(new Date())));
		listLookup.add(new Lookup(DBService.LEVEL1, "0"));
		listLookup.add(new Lookup(DBService.LEVEL2, "1"));
		listLookup.add(new Lookup(DBService.LEVEL3, "1"));
		listLookup.add(new Lookup(DBService.LEVEL4, "1"));
		listLookup.add(new Lookup(DBService.LEVEL5, "1"));
		listLookup.add(new Lookup(DBService.LEVEL6, "1"));
		listLookup.add(new Lookup(DBService.LEVEL7, "1"));
		listLookup.add(new Lookup(DBService.LEVEL8, "1"));
		// LEVEL9 and LEVEL10 get lookup rows even though listEssay creates essays only for LEVEL1
		// to LEVEL8.
		listLookup.add(new Lookup(DBService.LEVEL9, "1"));
		listLookup.add(new Lookup(DBService.LEVEL10, "1"));
		return listLookup;
	}

	/**
	 * Prints a fixed line and does not read or change any of the data above.
	 */
	public static void main(String[] args) {
		System.out.println("halo");
	}

}
