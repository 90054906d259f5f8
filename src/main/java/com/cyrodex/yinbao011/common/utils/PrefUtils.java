/*
 * Keeps app settings and user data in the private SharedPreferences file "shared_prefs" through
 * one shared instance with typed getters and setters. Every setter writes through the single
 * Editor made in the constructor and commits at once, so the value is saved when the call returns.
 * String getters default to "", int getters to 0, the login flag to false and the first-run flag
 * to true. The daily money entry is keyed by the stored user ID, so setUserID must come before
 * setMoney and getMoney for them to reach that user's value.
 */
package com.cyrodex.yinbao011.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置信息辅助
 */
public class PrefUtils {

	public static final String SP_NAME = "shared_prefs";
	public static final String MEMBER = "member";
	public static final String VERSIONCODE = "version_code";
	/**
	 * Saved entries live under the literal text "pattem", so changing this text would orphan
	 * stored patterns.
	 */
	public static final String PATTERN = "pattem";

	public static final String IS_FIRST = "is_first";
	public static final String IS_LOGIN = "is_login";
	public static final String CITY = "city";
	public static final String LOC_CATE = "location_cate";
	public static final String LOC_CHARACTER = "location_character";
	public static final String LOC_SEARCH_HISTORY = "location_search_history";
	public static final String LOC_ADDRESS = "location_address";
	public static final String MESSAGE = "message";
	public static final String PICTURE = "picture";
	public static final String TOKEN = "token";
	public static final String ALIAS = "alias";
	public static final String TAG = "tag";
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	/**
	 * Keys for the user fields; changing any of these texts loses the values saved under the old
	 * key.
	 */
	private static String user_id = "user_id";
	private static String userName = "username";
	private static String userPassword = "userpassward";
	private static String user_level = "user_level";
	private static String BankName = "BankName";
	private static String BankCode = "BankCode";
	private static String TIME = "time";
	private static String TODAYMONEY = "todayMoney";

	/**
	 * Created by the first getInstance call; later calls reuse it and ignore their Context
	 * argument.
	 */
	private static PrefUtils sInstance;

	private PrefUtils(Context context) {
		sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	public static PrefUtils getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new PrefUtils(context);
		}
		return sInstance;
	}

	/**
	 * 保存时间
	 * 
	 * @param time
	 */
	public void setTime(String time) {
		editor.putString(TIME, time);
		// commit writes synchronously; its boolean result is ignored here and in the other
		// setters.
		editor.commit();
	}

	public String getTime() {
		return sp.getString(TIME, "");
	}

	/**
	 * 保存登入密码
	 * 
	 * @param password
	 */
	public void setUserPassword(String password) {
		editor.putString(userPassword, password);
		editor.commit();
	}

	public String getUserPassword() {
		return sp.getString(userPassword, "");
	}

	/**
	 * 保存个人名字
	 * 
	 * @param username
	 */
	public void setUserName(String username) {
		editor.putString(userName, username);
		editor.commit();
	}

	public String getUserName() {
		return sp.getString(userName, "");
	}

	/**
	 * 保存银行名字
	 *
	 * @param bankName
	 */
	public void setUserBankName(String bankName) {
		editor.putString(BankName, bankName);
		editor.commit();
	}

	public String getUserBankName() {
		return sp.getString(BankName, "");
	}

	/**
	 * 保存银行账号
	 *
	 * @param bankCode
	 */
	public void setUserBankCode(String bankCode) {
		editor.putString(BankCode, bankCode);
		editor.commit();
	}

	public String getUserBankCode() {
		return sp.getString(BankCode, "");
	}

	/**
	 * 保存个人id
	 * 
	 * @param userID
	 */
	public void setUserID(String userID) {
		editor.putString(user_id, userID);
		editor.commit();
	}

	public String getUserID() {
		return sp.getString(user_id, "");
	}

	/**
	 * 保存个人等级
	 * 
	 * @param userlevel
	 */
	public void setUserLevel(String userlevel) {
		editor.putString(user_level, userlevel);
		editor.commit();
	}

	public String getUserLevel() {
		return sp.getString(user_level, "");
	}

	public String getCity() {
		return sp.getString(CITY, "");
	}

	public void setCity(String city) {
		editor.putString(CITY, city);
		editor.commit();
	}

	public String getToken() {
		return sp.getString(TOKEN, "");
	}

	public void setToken(String token) {
		editor.putString(TOKEN, token);
		editor.commit();
	}

	public String getAlias() {
		return sp.getString(ALIAS, "");
	}

	public void setAlias(String alias) {
		editor.putString(ALIAS, alias);
		editor.commit();
	}

	public String getTag() {
		return sp.getString(TAG, "");
	}

	public void setTag(String tag) {
		editor.putString(TAG, tag);
		editor.commit();
	}

	public void setMoney(float money) {

		// Example: with user ID "42" stored the key is "todayMoney42"; with no ID stored it is
		// just "todayMoney", which every user then shares.
		editor.putFloat(TODAYMONEY + getUserID(), money);
		editor.commit();
	}

	public float getMoney() {
		// Returns 0.0 when the currently stored user has no entry.
		return sp.getFloat(TODAYMONEY + getUserID(), 0.0f);
	}
	public boolean isLogin() {
		return sp.getBoolean(IS_LOGIN, false);
	}

	public void setIsLogin(boolean isLogin) {
		editor.putBoolean(IS_LOGIN, isLogin);
		editor.commit();
	}

	public boolean isFirst() {
		// A fresh install reads true until setIsFirst(false) is committed.
		return sp.getBoolean(IS_FIRST, true);
	}

	public void setIsFirst(boolean isFirst) {
		editor.putBoolean(IS_FIRST, isFirst);
		editor.commit();
	}

	public int getPattern() {
		return sp.getInt(PATTERN, 0);
	}

	public void setVersionCode(int code) {
		editor.putInt(VERSIONCODE, code);
		editor.commit();
	}

	public int getVersionCode() {
		return sp.getInt(VERSIONCODE, 0);
	}

	public void setPattern(int pattern) {
		editor.putInt(PATTERN, pattern);
		editor.commit();
	}

	public void clear() {
		// Drops every key in this file, including login state and the per-user money entries, so
		// isFirst reads true again.
		editor.clear();
		editor.commit();
	}
}
