// Stand-in for Matisse (com.zhihu.matisse), written from the app's calls. Opens the system's
// content picker (or the camera, storing the photo in the public MediaStore) and returns the
// chosen Uris, at most maxSelectable of them, in EXTRA_RESULT_SELECTION. Needs a manifest entry.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_CAPTURE = "extra_capture";
    private static final String STATE_PHOTO_URI = "state_photo_uri";
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAPTURE = 2;

    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI);
            return;
        }
        Intent in = getIntent();
        if (in.getBooleanExtra(EXTRA_CAPTURE, false)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(capture, REQUEST_CAPTURE);
        } else {
            ArrayList<String> types = in.getStringArrayListExtra(EXTRA_MIME_TYPES);
            // Matisse shows its own grid of images and videos read from MediaStore. This stub
            // hands the choice to the system's content picker instead, which is told only whether
            // several items may be picked, so the maximum is applied afterwards in
            // onActivityResult.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
            if (types != null) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PHOTO_URI, photoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> selection = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAPTURE && photoUri != null) {
            selection.add(photoUri);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_PICK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount() && selection.size() < max; i++) {
                    selection.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                selection.add(data.getData());
            }
        } else if (requestCode == REQUEST_CAPTURE && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
        }
        if (selection.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selection));
        }
        finish();
    }
}
