package app.net.api.callback;

import com.yd.make.mi.model.VBarrage;
import java.util.List;

/** The barrage lines. */
public abstract class BarrageCallback extends ApiCallback<List<VBarrage>> {
}
