/*
 * Groups static helpers used across the app: JSON detection, turning chat messages into display
 * text, package and storage checks, dp/px conversion, screen and status-bar sizes, soft-keyboard
 * control, network checks, and device description strings. Methods read only their arguments,
 * Build fields, the clock or system services reached through the passed Context, so no call order
 * is needed and no state is shared beyond the log tag. getResolution needs a Context that is
 * really an Activity, since it casts it. The two device-identifier methods combine build fields
 * with the Android ID, Wi-Fi MAC and Bluetooth address.
 */
package com.talrera.lansiu.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.talrera.lansiu.R;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.model.MessageHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StringUtil {
	/**
	 * Log tag used by getPhoneModel, getOS, getResolution and getAndroid.
	 */
	private static final String TAG = "StringUtil";


	/**
	 * Returns true if the string parses as either a JSON object or a JSON array; null or empty
	 * input returns false before any parse is tried.
	 */
	public static boolean isJson(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		boolean result = false;
		try {
			JSONObject.parseObject(str);
			result = true;
		} catch (Exception e) {
		}
		// Runs whether or not the object parse succeeded, so array text can still set result when
		// it is not accepted as an object.
		try {
			JSONObject.parseArray(str);
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	// 把消息转换为文字
	public static String getTextMessageTitle(Context context, Message message){
		// Each special extended message type is mapped to a localized placeholder string; any
		// other type falls to default, which returns the body's text.
		switch (MessageHelper.getMessageExtType(message)){
			case TrackMsg:
				return context.getString(R.string.message_type_visitor_track);
			case EvaluationMsg:
				return context.getString(R.string.message_type_eval_request);
			case OrderMsg:
				return context.getString(R.string.message_type_order_info);
			case FormMsg:
				return context.getString(R.string.message_type_form);
			case ArticlesMsg:
				return context.getString(R.string.message_type_articles);
			case RobotMenuMsg:
				return context.getString(R.string.message_type_robot);
			case ToCustomServiceMsg:
				return context.getString(R.string.message_type_tocs);
			case CustomEmojiMsg:
				return context.getString(R.string.message_type_custom_emoji);
			default:
				// Precondition: every message reaching default carries a text body, since the cast
				// would otherwise throw ClassCastException.
				EMTextMessageBody txtBody = (EMTextMessageBody) message.body();
				return  txtBody.getMessage();
		}
	}
	/**
	 * Looks up this app's own package with no extra flags; when the lookup fails, the stack trace
	 * is printed and an empty PackageInfo is returned instead of null, so its fields may be unset.
	 */
	public static PackageInfo getPackageInfo(Context context) {
		PackageInfo pi = new PackageInfo();
		try {
			pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pi;
	}

	// SD卡是否存在
	public static boolean detectSdcardIsExist() {
		// True only when external storage is mounted, its directory exists and is writable, and it
		// reports some free space; failing any one check gives false.
		String status = Environment.getExternalStorageState();
		File path = Environment.getExternalStorageDirectory();
		boolean flag = false;
		if (!status.equals(Environment.MEDIA_MOUNTED) || !path.exists()
				|| !path.canWrite() || !(path.getFreeSpace() > 0))
			flag = false;
		else
			flag = true;
		return flag;
	}

	/**
	 * 检测指定文件是否存在
	 *
	 * @param fileName
	 * @return
	 */
	public static boolean detectFileIsExist(String fileName) {
		// A null name returns false without touching the file system; otherwise only existence is
		// checked, so a directory at that path also returns true.
		if (fileName != null) {
			File file = new File(fileName);
			if (file.exists())
				return true;
		}
		return false;
	}

	// 获得当前系统时间
	public static String getTime() {
		// Month-day and 24-hour time with no year or seconds; a new formatter is created on each
		// call.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA);
		Date curDate = new Date();
		return format.format(curDate);
	}

	/**
	 * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
	 * 2.75 gives 27.5 + 0.5 = 28.
	 */
	public static int dp2Px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2Dp(Context context, float pxValue) {
		// Inverse of dp2Px with the same half-up rounding: 28px at density 2.75 gives 10.18 + 0.5,
		// truncated to 10.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	//获得屏幕的宽度
	public static int getScreenWidthPixels(Activity context) {
		//创建一个DisplayMetrics对象
		DisplayMetrics displayMetrics = new DisplayMetrics();
		//从默认的显示对象中获取显示信息
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// The Context overload below returns the same width through the window service without
		// needing an Activity.
		return  displayMetrics.widthPixels;
	}

	/**
	 * 获取屏幕宽度（px）
	 */
	public static int getScreenWidthPixels(Context context) {
		// Reaches the WindowManager through getSystemService, so any Context works, not only an
		// Activity.
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		// 它将信息测入到outMetrics
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}


	//获得屏幕的高度
	public static int getScreenHeightPixels(Activity context) {
		//创建一个DisplayMetrics对象
		DisplayMetrics displayMetrics = new DisplayMetrics();
		//从默认的显示对象中获取显示信息
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}


	/**
	 * Null and zero length count as empty; a whitespace-only string does not.
	 */
	public static boolean isNullOrEmpty(String item) {
		return item == null || item.length() == 0;
	}

	/**
	 * 判断List是否为空
	 */
	public static boolean isNullOrEmpty(List<?> list) {
		// Null or size zero counts as empty; a list holding only null elements does not.
		return list == null || list.size() == 0;
	}

	/**
	 * 把InputStream 转换成String
	 */
	public static String inputStream2String(InputStream in) throws IOException {
		// Copies one byte at a time until read returns -1, then decodes all bytes with the
		// platform default charset; this method does not close the stream.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int i = -1;
		while ((i = in.read()) != -1) {
			out.write(i);
		}
		return out.toString();
	}

	// 打开键盘
	public static void openKeybord(EditText mEditText, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(2, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * The field is made focusable, including in touch mode, before requestFocus, which has no
	 * effect on a view that cannot take focus; the window's soft input mode then asks for the
	 * keyboard to be visible.
	 */
	public static void showSoftInputFromWindow(Activity activity, EditText editText) {
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

	}

	// 关闭键盘事件
	public static void closeKeybord(EditText mEditText, Context mContext) {
		// The token comes from the given field, so the field must be attached to a window for the
		// hide request to target anything.
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hintKeyBoard(Activity activity) {
		//拿到InputMethodManager
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		//如果window上view获取焦点 && view不为空
		if (imm.isActive() && activity.getCurrentFocus() != null) {
			//拿到view的token 不为空
			if (activity.getCurrentFocus().getWindowToken() != null) {
				//表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}


	/**
	 * 获取SD卡路径
	 */
	public static String getSDPath() {
		// Returns the external storage path only when its state is mounted, otherwise null; unlike
		// detectSdcardIsExist it does not check writability or free space.
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();
		}
		return sdDir == null ? null : sdDir.toString();
	}

	/**
	 * 获取状态栏高度
	 *
	 * @param context
	 * @return
	 */
	public static int getStateBarHeight(Context context) {
		// Looks up the platform status_bar_height dimension by name; when no such identifier is
		// found, the lookup gives 0 and this returns 0 instead of throwing.
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * 判断是否联网
	 * @param context
	 * @return
	 */
	public static boolean isNetAvailable(Context context) {
		// Uses the application context for the service lookup; no active network gives false,
		// otherwise the active network's isAvailable decides.
		ConnectivityManager connectivity = (ConnectivityManager)context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivity.getActiveNetworkInfo() != null)
		{
			return connectivity.getActiveNetworkInfo().isAvailable();
		}
		else
		{
			return false;
		}

	}

	/**
	 * Returns null when there is no telephony service or READ_PHONE_STATE is not granted; the
	 * permission check has to come before getDeviceId, which requires that permission.
	 */
	public static String  getIMEI(Context context){
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null) {
				// 没有读取手机状态的权限
				if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
					return null;
				}
				return telephonyManager.getDeviceId();
			}
			return null;

	}
	/**
	 * 获取手机型号
	 * @return
	 */
	public static String getPhoneModel() {
		// Joins brand and model with one space and logs the result at warning level.
		String phoneBrand = Build.BRAND;
		String phoneModel = Build.MODEL;
		Log.w(TAG, "手机型号：" + phoneBrand + " " + phoneModel);
		return phoneBrand + " " + phoneModel;
	}

	/**
	 * 获取操作系统
	 * @return
	 */
	public static String getOS() {
		// No separator is placed between "Android" and the release version.
		String OS = "Android" + Build.VERSION.RELEASE;
		Log.w(TAG, "操作系统:" + OS);
		return OS;
	}

	/**
	 * 获取分辨率
	 * @param activity
	 * @return
	 */
	public static String getResolution(Context activity) {
		// Precondition: the Context must be an Activity, because it is cast to reach the window
		// manager; width and height of the default display are joined with an asterisk.
		Display display = ((Activity)activity).getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		Log.w(TAG, "分辨率：" + width + "*" + height);
		return width + "*" + height;
	}


	/**
	 * Builds a report that starts with a newline, then one line per item prefixed by its index 0
	 * to 17: build fields, Android ID, Wi-Fi MAC, Bluetooth address (null when there is no
	 * adapter), build time and radio version; the report is logged and returned.
	 */
	public static String getAndroid(Context context){
		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		sb.append("0" + Build.BOARD + "\n");
		sb.append("1" + Build.BRAND + "\n");
		sb.append("2" + Build.CPU_ABI + "\n");
		sb.append("3" + Build.DEVICE + "\n");
		sb.append("4" + Build.DISPLAY + "\n");
		sb.append("5" + Build.HOST + "\n");
		sb.append("6" + Build.ID + "\n");
		sb.append("7" + Build.MANUFACTURER + "\n");
		sb.append("8" + Build.MODEL + "\n");
		sb.append("9" + Build.PRODUCT + "\n");
		sb.append("10" + Build.TAGS + "\n");
		sb.append("11" + Build.TYPE + "\n");
		sb.append("12" + Build.USER + "\n");

		sb.append("13" + Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID) + "\n");
		sb.append("14" + ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress() + "\n");
		sb.append("15" + (BluetoothAdapter.getDefaultAdapter() == null ? null : BluetoothAdapter.getDefaultAdapter().getAddress()) + "\n");
		sb.append("16" + Build.TIME + "\n");
		sb.append("17" + Build.getRadioVersion() + "\n");
		Log.i(TAG, "getAndroid: "+sb.toString());

		return sb.toString();
	}

	/**
	 * 由设备参数、Android ID、WLAN MAC 和蓝牙地址生成 MD5 设备标识（大写十六进制）
	 */
	public static String getDeviceUUID(Context mActivity) {

		// 取得Android ID
		String m_Android_ID = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Null Android ID or MAC is replaced by an empty string, so the concatenation below never
		// inserts the text null.
		if(m_Android_ID==null)
			m_Android_ID="";
		// 取得WifiManager.mWifiinfo
		String m_WLANMAC = ((WifiManager) mActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
		if(m_WLANMAC==null)
			m_WLANMAC="";

		// 取得BluetoothAdapter的硬件地址
		BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
		String m_BTMAC = btAdapter == null ? "" : btAdapter.getAddress();

		// 唯一编码，如果想让别人的程序和你的一样，可视为Seed；
		String m_szDevIDShort = "35"
				+ (Build.BOARD.length() % 10)	+ (Build.BRAND.length() % 10)
				+ (Build.CPU_ABI.length() % 10)	+ (Build.DEVICE.length() % 10)
				+ (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
				+ (Build.ID.length() % 10)		+ (Build.MANUFACTURER.length() % 10)
				+ (Build.MODEL.length() % 10)	+ (Build.PRODUCT.length() % 10)
				+ (Build.TAGS.length() % 10)	+ (Build.TYPE.length() % 10)
				+ (Build.USER.length() % 10);

		// The seed is m_szDevIDShort, which holds one digit per build field, each field's length
		// modulo 10 (a MODEL of length 12 adds 2), followed by Android ID, Wi-Fi MAC and Bluetooth
		// address; changing any part or their order changes the hash.
		String m_szAndroidID = m_Android_ID
				+ m_WLANMAC
				+ m_BTMAC;
		String m_szUniqueID = m_szDevIDShort + m_szAndroidID;
		MessageDigest messageDigest = null;
		try {
			// MD5 turns the seed into a 16-byte digest.
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		messageDigest.update(m_szUniqueID.getBytes(), 0,m_szUniqueID.length());
		byte[] pwd = messageDigest.digest();
		StringBuffer buffer = new StringBuffer();
		int i = 0 ;
		// Each byte becomes two hex digits: negative bytes are shifted into 0..255 by adding 256
		// and values below 16 get a leading zero, so -1 gives ff and 10 gives 0a; the 16 bytes
		// give 32 characters, upper-cased below.
		for(int offset = 0; offset < pwd.length; offset++){
			i = pwd[offset];
			if(i < 0)
				i += 256;
			if(i < 16)
				buffer.append("0");
			buffer.append(Integer.toHexString(i));
		}
		String encryptionStr = new String(buffer);
		encryptionStr = encryptionStr.toUpperCase();
		System.out.println("m_szUniqueID" + encryptionStr);  			// 输出到Console

		return encryptionStr ;
	}
}
