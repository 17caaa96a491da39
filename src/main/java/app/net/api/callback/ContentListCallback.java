package app.net.api.callback;

import com.yd.make.mi.model.VContentItem;
import java.util.List;

/** A page of feed items. */
public abstract class ContentListCallback extends ApiCallback<List<VContentItem>> {
}
