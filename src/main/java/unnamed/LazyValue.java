package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    public Function0 initializer;
    public Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    // The call runs once, on the first request; later requests get the same value.
    public synchronized Object getValue() {
        if(this.initializer != null) {
            this.value = this.initializer.invoke();
            // Clearing the initializer marks the value as made, even a null one, and lets the
            // function be collected. If invoke throws, the initializer stays and the next call
            // tries again. synchronized keeps two first calls from both running it.
            this.initializer = null;
        }

        return this.value;
    }
}
