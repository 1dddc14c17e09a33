/*
 * Answers the sdcard id, name and path queries of BaseInfoProvider by forwarding each one to an
 * SdcardInfoReader. That reader is built from the same context and config. Each getter returns
 * null when the delegate is absent.
 */
package cn.zenbedex.android.storage.provider;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.zenbedex.android.storage.provider.BaseInfoProvider;

public class SdcardInfoProvider extends BaseInfoProvider {

    private final SdcardInfoReader delegate;

    public SdcardInfoProvider(Context context, cn.zenbedex.android.storage.provider.ProviderConfig config) {
        super(context, config);
        // The reader is created once here and reused by all three getters.
        delegate = new SdcardInfoReader(context, config);
    }

    @Nullable
    @Override
    public String getSdcardId() {
        if (delegate != null) {
            return delegate.getSdcardId();
        }
        return null;
    }

    @Nullable
    @Override
    public String getSdcardName() {
        if (delegate != null) {
            return delegate.getSdcardName();
        }
        return null;
    }

    @Nullable
    @Override
    public String getSdcardPath() {
        if (delegate != null) {
            return delegate.getSdcardPath();
        }
        return null;
    }
}
