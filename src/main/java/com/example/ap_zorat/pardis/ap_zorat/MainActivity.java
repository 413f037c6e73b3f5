/*
 * Home screen: it turns the toolbar into the action bar with a fixed title, subtitle and logo,
 * then nine public handlers each start one detail activity, btn1 through btn9, with an explicit
 * Intent. The chosen screen is pushed on top of this one and returns here when it finishes. The
 * options menu is inflated from R.menu.menu, and item opens darbareh.
 */
package com.example.ap_zorat.pardis.ap_zorat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must run first, because getSupportActionBar only wraps the toolbar
        // after this call and the title line below depends on it.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("مدیریت تغذیه بهینه در ذرت");
        // The title goes through the action bar wrapper, while the subtitle and logo are set on
        // the Toolbar directly.
        toolbar.setSubtitle("مؤسسه نمونه");
        toolbar.setLogo(R.drawable.iconmin);

    }

    /**
     * Wired through android:onClick, these handlers must stay public void with a single View
     * parameter.
     */
    public void btn1 (View view){
        startActivity(new Intent(MainActivity.this, btn1.class));
    }

    public void btn2 (View view){
        startActivity(new Intent(MainActivity.this, btn2.class));
    }

    public void btn3 (View view){
        startActivity(new Intent(MainActivity.this, btn3.class));
    }

    public void btn4 (View view){
        startActivity(new Intent(MainActivity.this, btn4.class));
    }

    public void btn5 (View view){
        startActivity(new Intent(MainActivity.this, btn5.class));
    }

    public void btn6 (View view){
        startActivity(new Intent(MainActivity.this, btn6.class));
    }

    public void btn7 (View view){
        startActivity(new Intent(MainActivity.this, btn7.class));
    }

    public void btn8 (View view){
        startActivity(new Intent(MainActivity.this, btn8.class));
    }

    public void btn9 (View view){
        startActivity(new Intent(MainActivity.this, btn9.class));
    }

    /**
     * The MenuItem is never inspected, so every entry routed here opens darbareh; returning true
     * reports the click as handled.
     */
    public boolean item(MenuItem p){
        startActivity(new Intent(MainActivity.this, darbareh.class));
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m){
        getMenuInflater().inflate(R.menu.menu, m);
        // Activity's default returns true, which lets the menu inflated above be displayed.
        return super.onCreateOptionsMenu(m);
    }


}
