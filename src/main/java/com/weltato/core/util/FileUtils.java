package com.weltato.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: image compression into the cache folder and file copies.
 */
public class FileUtils {

    private static final String TEMP_DIR = "compress";

    /**
     * Writes a JPEG copy of the image that fits in maxWidth x maxHeight (the aspect ratio is kept)
     * and takes at most maxKB kilobytes where a quality of 10 or more allows it. The copy lives in
     * the app's cache folder until {@link #deleteTempFile(Context, String)} is called with the same
     * original path.
     *
     * @return the path of the copy, or "" when the image cannot be read or written
     */
    public static String compressImage(Context context, String path, int maxWidth, int maxHeight, int maxKB) {
        if (context == null || TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return "";
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        float ratio = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (ratio < 1f) {
            int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
            int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKB * 1024L && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();

        File target = getTempFile(context, path);
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(target);
            out.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            target.delete();
            return "";
        } finally {
            closeQuietly(fos);
        }
        return target.getAbsolutePath();
    }

    /**
     * Deletes the compressed copy made by {@link #compressImage} for this original path; the
     * original itself is never touched.
     */
    public static void deleteTempFile(Context context, String originalPath) {
        if (context == null || TextUtils.isEmpty(originalPath)) {
            return;
        }
        File temp = getTempFile(context, originalPath);
        if (temp.exists() && !temp.getAbsolutePath().equals(new File(originalPath).getAbsolutePath())) {
            temp.delete();
        }
    }

    /**
     * Copies src to dst, creating dst's folder when needed. An existing dst is kept unless
     * overwrite is true.
     *
     * @throws IOException when src cannot be read or dst cannot be written
     */
    public static void copyfile(File src, File dst, boolean overwrite) throws IOException {
        if (src == null || !src.isFile()) {
            throw new IOException("source is not a file: " + src);
        }
        if (dst.exists()) {
            if (!overwrite) {
                return;
            }
            if (!dst.delete()) {
                throw new IOException("cannot replace " + dst);
            }
        }
        File dir = dst.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static File getTempFile(Context context, String originalPath) {
        File cache = context.getExternalCacheDir();
        if (cache == null) {
            cache = context.getCacheDir();
        }
        String name = "compress_" + Integer.toHexString(new File(originalPath).getAbsolutePath().hashCode()) + ".jpg";
        return new File(new File(cache, TEMP_DIR), name);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
