/*
 * Checks each class named in a serialized stream against a set of package prefixes before
 * resolving it. Array descriptors are unwrapped to their element class first.
 */
package com.news.screens.repository.persistence;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Set;

/**
 * Reads serialized objects only of classes whose package starts with one of the allowed
 * prefixes (and arrays and primitives), so that a tampered file cannot make it load other classes.
 */
class WhitelistedObjectInputStream extends ObjectInputStream {
    @NonNull private final Set<String> whitelist;

    WhitelistedObjectInputStream(@NonNull InputStream in, @NonNull Set<String> whitelist) throws IOException {
        super(in);
        this.whitelist = whitelist;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        // Strips array brackets and the object-type wrapper: "[[Lcom.news.X;" becomes
        // "com.news.X", and "[I" becomes "I".
        String className = name;
        while (className.startsWith("[")) {
            className = className.substring(1);
        }
        if (className.startsWith("L") && className.endsWith(";")) {
            className = className.substring(1, className.length() - 1);
        }
        // A one-character name that came from an array is a primitive element type and skips the
        // check. A plain name is always checked.
        if (className.length() > 1 || !name.startsWith("[")) {
            boolean allowed = false;
            for (String prefix : whitelist) {
                // The dot keeps a prefix "com.news" from matching a package such as
                // "com.newsfeed".
                if (className.startsWith(prefix + ".") || className.equals(prefix)) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) {
                throw new InvalidClassException(name, "not allowed to be read");
            }
        }
        return super.resolveClass(desc);
    }
}
