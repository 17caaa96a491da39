package app.probe.core.data.match.base;

/** A matcher's verdict: status 1 = found (value), -1 = descend into value, 0 = skip. */
public class MatchResult {

    /**
     * Both fields are public and can be changed after construction.
     */
    public int status;
    public Object value;

    public MatchResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
