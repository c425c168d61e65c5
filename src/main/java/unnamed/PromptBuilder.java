/*
 * Collects a title, a negative text and a confirmation flag, then build packs them into a Bundle
 * under fixed keys.
 */
package unnamed;

import android.os.Bundle;

public final class PromptBuilder {
    public int kind;
    public CharSequence title;
    public CharSequence negativeText;
    public boolean confirmationRequired;

    public PromptBuilder(int kind) {
        this.kind = kind;
    }

    public Bundle build() {
        // Each call creates a fresh Bundle, so later changes to the fields don't affect Bundles
        // already returned.
        Bundle prompt = new Bundle();
        prompt.putCharSequence("title", this.title);
        prompt.putCharSequence("negative_text", this.negativeText);
        prompt.putBoolean("require_confirmation", this.confirmationRequired);
        return prompt;
    }
}
