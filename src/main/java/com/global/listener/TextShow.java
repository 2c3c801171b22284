package com.global.listener;

/**
 * An item that a plain text list (Adapter_TextList) can show.
 */
public interface TextShow {
    String getContent();
}
