package oracle.cloud.bots.mobile.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import oracle.cloud.bots.mobile.R;

/**
 * Shows an image of the chat (extra "imageUrl") over the whole screen; a tap closes it.
 */
public class ImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_image_activity);
        ImageView image = findViewById(R.id.chat_full_image);
        image.setOnClickListener(view -> finish());
        String url = getIntent().getStringExtra("imageUrl");
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(image);
        }
    }
}
