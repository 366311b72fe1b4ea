// Stand-in for Urban Airship's DisplayContent: what an in-app message shows.
package com.urbanairship.iam;

public interface DisplayContent {
}
