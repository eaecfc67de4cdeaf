/**
 * Stand-in for the project's fork of ImagePicker (com.lzy.imagepicker, not served). start() opens the system's image
 * picker (ACTION_GET_CONTENT, image/*), startCamera() the system camera, each for a result to the given activity;
 * onActivityResult turns that result into ImageItems with local file paths (picked content is copied into the app's
 * cache; a camera thumbnail is saved there). With crop on and single selection the picture is cut to its centre
 * square. startDisplay() opens the full-screen viewer, ui.ImageDisplayActivity.
 */
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageDisplayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    private static ImagePicker sInstance;

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = false;

    /** Application context of the last start()/startCamera(), for reading the result's content. */
    private Context appContext;
    /** The last result read, so reading the same Intent again gives the same files. */
    private Intent lastData;
    private ArrayList<ImageItem> lastResult;

    public static synchronized ImagePicker getCurrentImagePick() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    /** Back to the defaults: multiple selection of up to 9, no crop. */
    public ImagePicker reset() {
        multiMode = true;
        selectLimit = 9;
        crop = false;
        return this;
    }

    public ImagePicker setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePicker setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
        return this;
    }

    public ImagePicker setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    /**
     * Opens the system image picker; the result goes to activity.onActivityResult with requestCode.
     * selectedImages (images already chosen) is not shown by the system picker.
     */
    public void start(Activity activity, ArrayList<ImageItem> selectedImages, int requestCode) {
        appContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (multiMode && selectLimit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startForResult(activity, intent, requestCode, "没有可用的相册");
    }

    /** Opens the system camera; the result goes to activity.onActivityResult with requestCode. */
    public void startCamera(Activity activity, int requestCode) {
        appContext = activity.getApplicationContext();
        startForResult(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode, "没有可用的相机");
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode, String unavailable) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the full-screen viewer on urls (paths or URLs) at position; titles (may be null) are per-page captions.
     */
    public void startDisplay(Activity activity, ArrayList<String> urls, ArrayList<String> titles, int position) {
        Intent intent = new Intent(activity, ImageDisplayActivity.class);
        intent.putExtra("extra_display_items", urls);
        intent.putExtra("extra_display_position", position);
        if (titles != null) {
            intent.putExtra("extra_display_titles", titles);
        }
        activity.startActivity(intent);
    }

    /**
     * The images of a picker or camera result, as local file paths, at most the selection limit (1 when single).
     * Empty unless resultCode is RESULT_OK.
     */
    public static ArrayList<ImageItem> onActivityResult(int resultCode, Intent data) {
        ImagePicker picker = getCurrentImagePick();
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new ArrayList<>();
        }
        if (data == picker.lastData) {
            return new ArrayList<>(picker.lastResult);
        }
        int limit = picker.multiMode ? picker.selectLimit : 1;
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < uris.size() && items.size() < limit; i++) {
            addItem(items, picker.toFile(uris.get(i), i));
        }
        if (uris.isEmpty() && data.getParcelableExtra("data") instanceof Bitmap) {
            addItem(items, picker.save((Bitmap) data.getParcelableExtra("data"), "camera_" + System.currentTimeMillis() + ".jpg"));
        }
        if (picker.crop && limit == 1 && !items.isEmpty()) {
            String cropped = picker.cropCentreSquare(items.get(0).path);
            if (cropped != null) {
                items.get(0).path = cropped;
            }
        }
        picker.lastData = data;
        picker.lastResult = items;
        return new ArrayList<>(items);
    }

    private static void addItem(ArrayList<ImageItem> items, String path) {
        if (path != null) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
    }

    private File cacheDir() {
        if (appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "imagepicker");
        dir.mkdirs();
        return dir;
    }

    /** A file path for uri: a file: uri as it is, content copied into the cache. */
    private String toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = cacheDir();
        if (dir == null) {
            return null;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    private String save(Bitmap bitmap, String name) {
        File dir = cacheDir();
        if (dir == null) {
            return null;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The centre square of the picture at path (scaled down to at most about 1024 px a side), or null. */
    private String cropCentreSquare(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.min(options.outWidth, options.outHeight);
        if (side <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / options.inSampleSize > 1024) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        return save(square, "crop_" + System.currentTimeMillis() + ".jpg");
    }
}
