// Stand-in for androidx.compose.ui:ui-tooling-preview (outside code not served here): the layout-preview
// annotation, with the one parameter that callers set. It marks functions for the IDE and does nothing at run time.
package androidx.compose.ui.tooling.preview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Preview {
    boolean showBackground() default false;
}
