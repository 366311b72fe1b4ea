package com.welredor.android.internal.errorreporting

/** A script that begins with a "// version: <v>" line; the last group is the version. */
internal val scriptRegex = Regex("""(?s)\s*//\s*version:\s*(\S+).*""")
