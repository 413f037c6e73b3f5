/*
 * Displays a static layout under the same toolbar setup as the other screen, with one click
 * handler that closes it.
 */
package com.example.ap_zorat.pardis.ap_zorat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class darbareh extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.darbareh);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar is called on
        // the next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("مدیریت تغذیه بهینه در ذرت");
        toolbar.setSubtitle("پژوهشکده نمونه");
        toolbar.setLogo(R.drawable.iconmin);
    }

    // Click handler referenced by name from the layout's android:onClick attribute
    public void b(View v){
        finish();
    }
}
