/*
 * A process-wide file cache in the app cache directory's ACache folder. Each key maps to one file
 * named by the key's hashCode, holding either UTF-8 text or a serialized object. Reads return null
 * when the file is missing or unreadable; write errors are printed and swallowed.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 文件缓存：每个 key 一个文件，放在应用缓存目录 ACache 下。
 */
public class ACache {

	private static ACache instance;
	private final File dir;

	private ACache(File dir) {
		this.dir = dir;
		dir.mkdirs();
	}

	/**
	 * Synchronized lazy singleton built from the application context, so it keeps no Activity
	 * alive.
	 */
	public static synchronized ACache get(Context context) {
		if (instance == null) {
			instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
		}
		return instance;
	}

	private File file(String key) {
		// Keys with equal hashCode share one file, and a later put overwrites the earlier value.
		return new File(dir, String.valueOf(key.hashCode()));
	}

	/**
	 * Either kind of put replaces the whole file. A string stored here and read back with
	 * getAsObject fails and returns null.
	 */
	public void put(String key, String value) {
		try (FileOutputStream out = new FileOutputStream(file(key))) {
			out.write(value.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void put(String key, Serializable value) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
			out.writeObject(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getAsString(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		try (FileInputStream in = new FileInputStream(file)) {
			// The buffer is sized to the file length and filled in a loop, since one read may
			// return fewer bytes.
			byte[] data = new byte[(int) file.length()];
			int read = 0;
			while (read < data.length) {
				read += in.read(data, read, data.length - read);
			}
			return new String(data, StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	public Object getAsObject(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return in.readObject();
		} catch (Exception e) {
			return null;
		}
	}

	public boolean remove(String key) {
		// Returns false when no file existed for the key.
		return file(key).delete();
	}
}
