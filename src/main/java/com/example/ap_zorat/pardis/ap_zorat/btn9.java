/*
 * Sets up a screen with a toolbar showing a fixed title, subtitle and logo, then applies one font
 * from the app's assets to five text views. Click handlers named in the layout close the screen or
 * show and hide an overlay.
 */
package com.example.ap_zorat.pardis.ap_zorat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class btn9 extends AppCompatActivity {
    /**
     * Looked up once in onCreate; the t and v handlers rely on it being set before any click
     * arrives.
     */
    RelativeLayout overlay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btn9);
        overlay=(RelativeLayout)findViewById(R.id.rl);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("مدیریت تغذیه بهینه در ذرت");
        toolbar.setSubtitle("پژوهشکده نمونه");
        toolbar.setLogo(R.drawable.iconmin);
        TextView a1 = (TextView)findViewById(R.id.a1);
        TextView a2 = (TextView)findViewById(R.id.a2);
        TextView a3 = (TextView)findViewById(R.id.a3);
        TextView a4 = (TextView)findViewById(R.id.a4);
        TextView a5 = (TextView)findViewById(R.id.a5);
        // One Typeface is created from the asset and shared by all five views.
        Typeface type = Typeface.createFromAsset(getAssets(),"Fonts/nazanin.ttf");
        a1.setTypeface(type);
        a2.setTypeface(type);
        a3.setTypeface(type);
        a4.setTypeface(type);
        a5.setTypeface(type);
    }
    // Click handlers referenced by name from the layout's android:onClick attributes
    public void b(View V){
        // Closes this activity, returning to the activity beneath it on the back stack.
        finish();
    }
    public void t(View V){
        overlay.setVisibility(View.VISIBLE);
    }
    public void v(View V){
        // GONE, unlike INVISIBLE, also frees the layout space of the overlay.
        overlay.setVisibility(View.GONE);
    }

}
