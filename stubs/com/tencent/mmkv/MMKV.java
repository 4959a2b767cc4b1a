// Stand-in for MMKV (com.tencent:mmkv), whose native library cannot load on the JVM: a key-value
// store kept in memory and written through to a properties file under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    // Each value is kept as "<type char>:<text>" so a read can tell the stored type.
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /**
     * Sets the store's folder to files/mmkv of the app, or to the folder the system property
     * mmkv.root names (the JVM host keeps the device's stored data there across starts); returns
     * that folder's path.
     */
    public static synchronized String initialize(Context context) {
        String root = System.getProperty("mmkv.root");
        rootDir = root != null ? new File(root) : new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        instances.clear();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize(context) has not been called");
        }
        MMKV kv = instances.get(DEFAULT_ID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, DEFAULT_ID));
            instances.put(DEFAULT_ID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { return put(key, 'b', String.valueOf(value)); }

    public boolean encode(String key, int value) { return put(key, 'i', String.valueOf(value)); }

    /** A null value removes the key. */
    public boolean encode(String key, String value) { return put(key, 's', value); }

    /** Stores the object's Parcel bytes; a null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, 'p', null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, 'p', Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        put(key, 's', null);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public String decodeString(String key) {
        return get(key, 's');
    }

    /** Rebuilds the object through the class's CREATOR from the stored Parcel bytes. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v = get(key, 'p');
        if (v == null) return null;
        byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator =
                    (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    private synchronized String get(String key, char type) {
        String v = values.getProperty(key);
        if (v == null || v.length() < 2 || v.charAt(0) != type) return null;
        return v.substring(2);
    }

    private synchronized boolean put(String key, char type, String text) {
        if (text == null) values.remove(key);
        else values.setProperty(key, type + ":" + text);
        return save();
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
