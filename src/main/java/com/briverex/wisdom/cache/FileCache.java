/*
 * Stores one list per key as a JSON text file under data_file_cache in the app's internal cache
 * directory. Gson rebuilds the list using the Type given to the constructor. put rewrites the file
 * through writeList, get reads it through readList, and remove deletes it, with getFile building
 * the path and creating the folder on demand. Read errors are printed and return null, so callers
 * cannot tell a missing entry from an unreadable one.
 */
package com.briverex.wisdom.cache;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.util.CacheFileUtils;
import com.briverex.wisdom.util.GsonProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.List;

public class FileCache<T>  implements Cache<List<T>>{
    /**
     * Full generic list type, such as the one from UserListType; Gson needs it because List<T>
     * loses its element type at runtime.
     */
    private final Type type;

    @Override
    public List<T> get(String key) {
        return readList(key);
    }

    public FileCache(Type type) {
        this.type = type;
    }

    @SuppressWarnings( "unchecked")
    public List<T> readList(String key) {
        List<T> objList = null;
        File inputFile = getFile(key);
        // No file means nothing was stored under this key, reported as null.
        if (!inputFile.exists()) {
            return null;
        }
        try {
            StringBuffer jsonBuffer = new StringBuffer();
            InputStream is = new FileInputStream(inputFile);
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            String line = in.readLine();
            while (line != null) {
                jsonBuffer.append(line);
                // readLine strips line endings, so one newline is restored per line; JSON ignores
                // the extra whitespace.
                jsonBuffer.append("\n");
                line = in.readLine();
            }
            in.close();
            is.close();
            String json = jsonBuffer.toString();
            com.google.gson.Gson gson = GsonProvider.getGson();
            // Unchecked cast: the actual result type depends only on the Type given at
            // construction, which has to describe a list of T.
            objList = (List<T>) gson.fromJson(json, type);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (com.google.gson.JsonParseException e) {
            e.printStackTrace();
        }
        return objList;
    }

    @SuppressWarnings("unchecked")
    public void writeList(String key, List<T> objList) {
        // Deleting first means a failed write leaves no file instead of the old content, so a
        // later get returns null.
        remove(key);
        try {
            File outputFile = getFile(key);
            outputFile.createNewFile();
            com.google.gson.Gson gson = GsonProvider.getGson();
            String json = gson.toJson(objList);
            OutputStream os = new FileOutputStream(outputFile);
            try {
                // getBytes uses the platform default charset, the same default the
                // InputStreamReader in readList decodes with.
                os.write(json.getBytes());
            } finally {
                os.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remove(String key) {
        File file = getFile(key);
        if (file.exists()) {
            file.delete();
        }
    }

    private File getFile(String key) {
        // The key becomes the file name, for example key user_list gives the path ending in
        // data_file_cache/user_list.
        String path = CacheFileUtils.getInternalCacheDir(App.getInstance()).getPath() + "/data_file_cache/" + key;
        File file = new File(path);
        // Creating the parent folder here lets reads and writes work before anything has been
        // stored.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    @Override
    public void put(String key, List<T> data) {
        writeList(key, data);
    }
}
