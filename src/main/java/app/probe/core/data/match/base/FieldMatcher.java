package app.probe.core.data.match.base;

/** Decides, while walking an object graph, whether a field value is wanted. */
public interface FieldMatcher {

    /**
     * match returns a MatchResult whose status is 1, -1 or 0.
     */
    boolean matches(Object value);

    MatchResult match(Object value);
}
