// Declares Gson's SerializedName under the name the shrunk build gave it. Every field it marks is named as its JSON key,
// so Gson's default field naming reads and writes the same keys.
package r6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}
