/*
 * Detail screen: onCreate inflates layout btn2, sets up the shared toolbar and gives five text
 * views a font from assets. b ends the activity, and t and v show or hide the overlay cached in
 * onCreate.
 */
package com.example.ap_zorat.pardis.ap_zorat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class btn2 extends AppCompatActivity {

    /**
     * Set during onCreate and used by t and v, which assume it is already assigned.
     */
    RelativeLayout overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btn2);

        overlay = (RelativeLayout) findViewById(R.id.rl);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("مدیریت تغذیه بهینه در ذرت");
        toolbar.setSubtitle("مؤسسه نمونه");
        toolbar.setLogo(R.drawable.iconmin);

        TextView a1 = (TextView)findViewById(R.id.a1);
        TextView a2 = (TextView)findViewById(R.id.a2);
        TextView a3 = (TextView)findViewById(R.id.a3);
        TextView a4 = (TextView)findViewById(R.id.a4);
        TextView a5 = (TextView)findViewById(R.id.a5);

        // Loaded from the assets folder each time the activity is created; all five IDs a1 to a5
        // must be in layout btn2, or the null lookup makes setTypeface throw.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Fonts/nazanin.ttf");

        a1.setTypeface(custom_font);
        a2.setTypeface(custom_font);
        a3.setTypeface(custom_font);
        a4.setTypeface(custom_font);
        a5.setTypeface(custom_font);

    }

    public void b(View view) {
        // Finishing returns to the activity below this one on the back stack.
        this.finish();
    }

    public void t(View view){
        overlay.setVisibility(View.VISIBLE);
    }
    public void v(View view){
        // GONE removes the overlay from layout, so it no longer takes space or covers the views
        // under it.
        overlay.setVisibility(View.GONE);
    }
}
