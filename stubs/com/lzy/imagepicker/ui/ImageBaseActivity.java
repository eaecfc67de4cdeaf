/**
 * Stand-in for ImagePicker's ImageBaseActivity (com.lzy.imagepicker, not served): the base of the picker's screens
 * (here the first commit's ImageDisplayActivity); an AppCompatActivity.
 */
package com.lzy.imagepicker.ui;

import android.support.v7.app.AppCompatActivity;

public class ImageBaseActivity extends AppCompatActivity {
}
