package dravario;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * MainActivity's base: an AppCompatActivity whose a(Toolbar) makes the toolbar the action bar.
 */
public class Ud extends AppCompatActivity {

    public final void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
