package app.text;

/**
 * The owner of a StringSupplier chain: a callback whose reply supplies the texts that fall back to
 * "N/A".
 */
public interface TextSource {
}
