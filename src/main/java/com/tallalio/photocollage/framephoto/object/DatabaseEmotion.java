package com.tallalio.photocollage.framephoto.object;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens a prebuilt SQLite file copied from assets under the same name. onCreate and onUpgrade do
 * nothing, so every table comes from that copied file.
 */
public class DatabaseEmotion extends SQLiteOpenHelper {
	// duong dan toi thu muc database
	private static String DB_PATH;
	// ten database
	private String DB_NAME;
	
	SQLiteDatabase db;
	// version hien tai cua database
	private static final int DB_VERSION = 3;
	// context hien tai
	Context mContext;

	public DatabaseEmotion(Context context, String name) {
		super(context, name, null, DB_VERSION);
		this.mContext = context;
		DB_NAME = name;
		// DB_PATH is static, so each new instance overwrites it for all instances. It is the
		// folder where SQLiteOpenHelper opens the database.
		DB_PATH = mContext.getDatabasePath(name).getParent() + "/";
	}

	/**
	 * Stores a read-only handle in db, which close() releases. The query methods below open their
	 * own handle through getReadableDatabase and do not use this field.
	 */
	public void openDatabase() throws SQLException {
		String myPath = DB_PATH + DB_NAME;
		db = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public void close() {

		if (db != null)
			db.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// Kiem tra xem database ton tai chua?
	private boolean checkDatabase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLException e) {
			// database chua ton tai
		}

		if (checkDB != null)
			// dong ket noi
			checkDB.close();

		return checkDB != null;
	}

	// copy database vao thu muc app
	private void copyDatabase() throws IOException {
		InputStream myInput = mContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, so the loop stops there.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	// khoi tao database
	public void createDatabase() throws IOException {
		boolean dbExist = checkDatabase();
		if (dbExist) {
		} else {
			// tao ra database rong
			SQLiteDatabase db = getReadableDatabase();
			try {
				copyDatabase();
			} catch (IOException e) {
				e.printStackTrace();
				// A failed copy is rethrown as an Error, not an IOException, so callers catching
				// IOException will not see it.
				throw new Error("Error copy database");
			} finally {
				db.close();
			}
		}
	}

	public ArrayList<ObjectEmotionData> getAllCategories() {

		ArrayList<ObjectEmotionData> listCategory = new ArrayList<ObjectEmotionData>();
		// lấy ra tất cả các category ở bảng SubCategory
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = "SELECT * FROM subcategory";
		Cursor cursor = db.rawQuery(sql, null);

		if (cursor.moveToFirst()) {
			do {
				ObjectEmotionData _category = new ObjectEmotionData();
				// Columns are read by position: column 3 goes to NameID and column 2 to NumberID.
				// Reordering the subcategory columns changes the result.
				_category.setNameID(cursor.getString(3));
				_category.setNumberID(cursor.getString(2));
				listCategory.add(_category);
			} while (cursor.moveToNext());

		}
		cursor.close();
		// Each query closes the handle it opened. No rows gives an empty list.
		db.close();
		// trả về danh sách các category
		return listCategory;
	}

	public ArrayList<ObjectEmotion> getEmotionsOfCategory(String id) {

		ArrayList<ObjectEmotion> listEmotion = new ArrayList<ObjectEmotion>();
		// lấy ra các emoji thuộc category ở bảng EmojiTable
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = "SELECT * FROM EmojiTable WHERE scID=?";
		Cursor cursor = db.rawQuery(sql, new String[] { id });

		if (cursor.moveToFirst()) {
			do {
			
				ObjectEmotion _emotion = new ObjectEmotion();
				// Only column 0 is read. The category id is the argument, not a value from the
				// row.
				_emotion.setNameSource(cursor.getString(0));
				_emotion.setIDCategory(id);
				listEmotion.add(_emotion);
			} while (cursor.moveToNext());
		
		}
		cursor.close();
		db.close();
		// trả về danh sách các emoji
		return listEmotion;
	}

	
	// return count
	public int countEmojiTable() {
		// Counts by loading every row and taking the cursor's row count.
		String countQuery = "SELECT * FROM EmojiTable";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		db.close();
		return count;
	}
	
	

}
