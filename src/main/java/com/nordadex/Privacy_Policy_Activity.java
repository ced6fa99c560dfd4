/*
 * Shows the privacy policy text from a string resource, rendered as HTML, under a toolbar whose up
 * arrow closes the screen.
 */
package com.nordadex;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Privacy_Policy_Activity extends AppCompatActivity {
    TextView policy_privacy;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_activity);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("Privacy Policy");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        policy_privacy=findViewById(R.id.policy_privacy);
        // Html.fromHtml with a mode flag exists from API 24 (N). Older devices fall back to the
        // one-argument form, which renders in legacy mode.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            policy_privacy.setText(Html.fromHtml(getString(R.string.Privacy),Html.FROM_HTML_MODE_COMPACT));
        } else{
            policy_privacy.setText(Html.fromHtml(getString(R.string.Privacy)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow enabled by setDisplayHomeAsUpEnabled arrives as android.R.id.home, and
            // finishing returns to the previous screen. Any other item goes to the default
            // handler.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
