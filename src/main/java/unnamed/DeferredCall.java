package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public int kind;
    public ObjectHolder holder;

    public DeferredCall(int kind, ObjectHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    // Kind 26 reads every value of the holder's preferences into a Bundle.
    @Override
    public Object invoke() {
        Bundle values = new Bundle();
        // Each call reads the preferences as they are at that moment. Every value is put in as
        // Serializable under its preference key.
        for(Map.Entry<String, ?> entry : ((SharedPreferences)this.holder.primary).getAll().entrySet()) {
            values.putSerializable(entry.getKey(), (Serializable)entry.getValue());
        }

        return values;
    }
}
