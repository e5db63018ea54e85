package app.helpers;

import android.content.Context;

import model.BannerItem;

/** A banner and the screen it is shown on; ClickDispatcher kind 2 opens its URL. */
public final class LinkOpener {
    public final Context context;
    public final BannerItem link;

    public LinkOpener(Context context, BannerItem link) {
        this.context = context;
        this.link = link;
    }
}
