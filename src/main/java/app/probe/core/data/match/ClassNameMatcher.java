package app.probe.core.data.match;

import app.probe.core.data.match.base.FieldMatcher;
import app.probe.core.data.match.base.MatchResult;

/** Matches a value whose class has the given name. */
public class ClassNameMatcher implements FieldMatcher {

    private final String className;

    public ClassNameMatcher(String className) {
        this.className = className;
    }

    @Override
    public boolean matches(Object value) {
        // The value must be non-null. The match is exact on the fully qualified name, so
        // subclasses do not match and nested classes need their $ form.
        return value.getClass().getName().equals(className);
    }

    @Override
    public MatchResult match(Object value) {
        // Always reports found, with the value itself.
        return new MatchResult(1, value);
    }
}
