/*
 * Opens the emitted String as a web page in WebActivity under a fixed title, then deletes the
 * "sns_url" entry from the default key-value store.
 */
package app.fragment.listener;

import app.storage.kv.KvCache;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.storage.SpUtils;

import com.mellevo.acecamp.fragment.HomePointFragment;
import com.mellevo.acecamp.ui.WebActivity;

import java.util.Objects;

public final class HomePointUrlObserver implements Observer {
    public final HomePointFragment fragment;

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        Objects.requireNonNull(fragment);
        // The emitted String is passed unchanged as the url extra, and the title is always
        // "AceCamp".
        fragment.startActivity(new Intent(fragment.getActivity(), WebActivity.class).putExtra("title", "AceCamp").putExtra("url", str));
        // The stored link is opened only once
        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
        // The key is removed only after startActivity returns, so a launch that throws leaves the
        // link stored.
        editor.remove("sns_url");
        editor.apply();
    }

    public HomePointUrlObserver(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
