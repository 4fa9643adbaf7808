package android.support.v7.app;

/** Short name the app uses for the support library's AppCompatActivity. */
public class r extends AppCompatActivity {
}
