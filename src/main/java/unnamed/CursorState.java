package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public class CursorState {
    public boolean enabled;
    public char code;

    public CursorState() {
        reset();
    }

    private void reset() {
        code = 1;
        enabled = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void copyFrom(@Nullable CursorState other) {
        if (other == null) {
            reset();
        } else {
            this.enabled = other.enabled;
            this.code = other.code;
        }
    }

    public void setCode(@IntRange(from = 1, to = 0xFFFF) int code) {
        if (code >= 1 && code <= 0xFFFF) {
            this.code = (char) code;
        } else {
            this.code = 1;
        }
    }
}
