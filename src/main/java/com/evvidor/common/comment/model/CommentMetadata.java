package com.evvidor.common.comment.model;

import java.io.Serializable;

/**
 * The "commenting" block of an article's metadata. The app reads none of its fields, so it holds
 * none.
 */
public class CommentMetadata implements Serializable {
}
