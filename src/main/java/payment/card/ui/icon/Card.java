package payment.card.ui.icon;

import com.obvador.app.platform.missguided.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The icon of each card type, by card code; "Unknown" is the icon of any other code.
 */
public final class Card {
    public static final Map<String, Integer> ICONS;

    static {
        Map<String, Integer> icons = new HashMap<>();
        icons.put("Unknown", R.drawable.ic_card_unknown);
        ICONS = Collections.unmodifiableMap(icons);
    }

    private Card() {
    }
}
