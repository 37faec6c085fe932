package zenmeza.utils;

/** The interface of protocol clj-campfire.utils/KeywordKeys. */
public interface KeywordKeys {
   Object keyword_keys();
}
