/*
 * Stores strings, or the text of JSON objects, as Java-serialized String records in a named file
 * under an "aiduobao" folder of the app cache, and reads them back as a list. Each method first
 * sets the shared CacheRoot to the external cache directory when external storage is mounted, and
 * to the internal one otherwise. When appending, the writers strip each new stream header so the
 * file stays one continuous object stream. readJson reads that stream with a String-only
 * ObjectInputStream. delAllFile and delFolder recursively empty or remove that folder or a given
 * path.
 */
package com.cyrodex.yinbao011.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 数据缓存的工具类 写字符串缓存到本地
 */
public class CacheUtils {

	/**
	 * Each method sets this just before it builds paths, so no method depends on the value left by
	 * an earlier call.
	 */
	private static File CacheRoot;

	/**
	 * With isAppend false the file is replaced and holds only str; with true, str becomes one more
	 * record after those already stored.
	 */
	public static void writeJson(Context context, String str, String jsonName,
			boolean isAppend) {
		if (context == null)
			return;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			CacheRoot = context.getExternalCacheDir();
		else
			CacheRoot = context.getCacheDir();

		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			File cacheFolder = new File(CacheRoot + "/aiduobao");
			if (!cacheFolder.exists())
				cacheFolder.mkdir();

			File file = new File(CacheRoot + "/aiduobao", jsonName);

			// True only when the file did not exist yet, so this write starts a new stream and
			// must keep its header.
			boolean isDelete = true;
			if (file.exists()) {
				isDelete = false;
			}

			fos = new FileOutputStream(file, isAppend);
			oos = new ObjectOutputStream(fos);

			// Example: a file holding a header and one String gets a second header from the new
			// stream; cutting those 4 bytes before writeObject lets a single ObjectInputStream
			// read both records in turn.
			if (isAppend && !isDelete) {
				FileChannel outChan = fos.getChannel();
				// 去掉新写入的4字节流头，使追加的对象接在原有的流后面
				long pos = outChan.position() - 4L;
				outChan.truncate(pos);// 截掉
			}

			oos.writeObject(str);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The contents go first because File.delete removes only empty directories. With a null path,
	 * delAllFile clears the cache folder, then new File(null) throws NullPointerException into the
	 * catch, so the folder itself remains.
	 */
	public static void delFolder(String folderPath, Context context) {
		try {
			delAllFile(folderPath, context); // 删除完里面所有内容
			new File(folderPath).delete(); // 删除空文件夹
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean delAllFile(String path, Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			CacheRoot = context.getExternalCacheDir();
		else
			CacheRoot = context.getCacheDir();
		if (path == null)// 未指定目录时清空缓存目录
			path = CacheRoot + "/aiduobao";
		// Becomes true only when a subdirectory is removed; a missing path, a non-directory, or a
		// folder holding only plain files returns false.
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				delAllFile(path + "/" + tempList[i], context);// 先删除文件夹里面的文件
				delFolder(path + "/" + tempList[i], context);// 再删除空文件夹
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 写JSONObject到文件中去
	 */
	public static void writeJsonObject(Context context, JSONObject jsonObject,
			String jsonName, boolean isAppend) {
		// A null jsonObject becomes the text "null"; readJson returns the JSON as a String that
		// callers must parse again.
		String str = String.valueOf(jsonObject);
		if (context == null)
			return;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			CacheRoot = context.getExternalCacheDir();
		else
			CacheRoot = context.getCacheDir();

		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			File file = new File(CacheRoot + "/aiduobao", jsonName);
			file.getParentFile().mkdirs();

			boolean isDelete = true;
			if (file.exists()) {
				isDelete = false;
			}

			fos = new FileOutputStream(file, isAppend);
			oos = new ObjectOutputStream(fos);

			if (isAppend && !isDelete) {
				FileChannel outChan = fos.getChannel();
				// 去掉新写入的4字节流头，使追加的对象接在原有的流后面
				long pos = outChan.position() - 4L;
				outChan.truncate(pos);// 截掉
			}

			oos.writeObject(str);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 读json文件
	 * 
	 * @return List<String>
	 */
	public static List<String> readJson(Context context, String jsonName) {

		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			CacheRoot = context.getExternalCacheDir();
		else
			CacheRoot = context.getCacheDir();
		ObjectInputStream ois = null;
		FileInputStream fis = null;
		// Returned empty when the file is missing; after an error partway through the stream it
		// holds the records read before the error.
		List<String> list = new ArrayList<String>();

		File file = new File(CacheRoot + "/aiduobao", jsonName);
		try {
			fis = new FileInputStream(file);
			ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc)
						throws IOException, ClassNotFoundException {
					// Rejects any class descriptor other than String; InvalidClassException is an
					// IOException, so the catch below stops reading.
					if (!String.class.getName().equals(desc.getName())) {
						throw new InvalidClassException(desc.getName(),
								"unexpected class in cache file");
					}
					return super.resolveClass(desc);
				}

				@Override
				protected Class<?> resolveProxyClass(String[] interfaces)
						throws IOException, ClassNotFoundException {
					throw new InvalidClassException("proxy",
							"unexpected class in cache file");
				}
			};
			// Loops until the file stream reports no bytes left.
			while (fis.available() > 0) {
				list.add((String) ois.readObject());
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

}
