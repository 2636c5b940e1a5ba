/*
 * Subclass of androidx FileProvider that adds no behavior of its own.
 */
package com.ralviro.app.provider;

import androidx.core.content.FileProvider;

public class MyFileprovider extends FileProvider {
}
