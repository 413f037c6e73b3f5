/*
 * Detail screen with a two-image viewer: onCreate inflates layout btn8, configures the toolbar,
 * sets the assets font on five text views and caches the overlay, the TouchImageView and two
 * switch buttons. x1 loads drawable h1 and x2 loads h2 into the zoom view, each marking its own
 * button tek and the other nek. b closes the activity, and t and v toggle the overlay.
 */
package com.example.ap_zorat.pardis.ap_zorat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class btn8 extends AppCompatActivity {

    RelativeLayout overlay;
    TouchImageView zoomImage;
    /**
     * Looked up in onCreate so x1 and x2 can set both backgrounds; the layout decides how they
     * look before the first click.
     */
    Button firstButton;
    Button secondButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btn8);

        overlay = (RelativeLayout) findViewById(R.id.rl);

        zoomImage = (TouchImageView) findViewById(R.id.tiv);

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

        // Each ID a1 to a5 must be in layout btn8, since a missing one gives null and its
        // setTypeface call would throw.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Fonts/nazanin.ttf");

        a1.setTypeface(custom_font);
        a2.setTypeface(custom_font);
        a3.setTypeface(custom_font);
        a4.setTypeface(custom_font);
        a5.setTypeface(custom_font);

        firstButton = (Button) findViewById(R.id.x1);
        secondButton = (Button) findViewById(R.id.x2);

    }

    public void b(View view) {
        // The activity below this one on the back stack is shown again.
        this.finish();
    }

    public void t(View view){
        overlay.setVisibility(View.VISIBLE);
    }
    public void v(View view){
        // GONE drops the overlay from layout so the zoom view underneath can be seen.
        overlay.setVisibility(View.GONE);
    }

    public void x1(View view) {
        zoomImage.setImageResource(R.drawable.h1);
        firstButton.setBackgroundResource(R.drawable.tek);
        // Both buttons are restyled on every click, so exactly one of them carries tek afterwards.
        secondButton.setBackgroundResource(R.drawable.nek);
    }

    public void x2(View view) {
        zoomImage.setImageResource(R.drawable.h2);
        secondButton.setBackgroundResource(R.drawable.tek);
        // Reverse of x1: h2 is shown and secondButton takes the tek background.
        firstButton.setBackgroundResource(R.drawable.nek);
    }
}
