/*
 * Exposes a directory path; the single method implementers must supply.
 */
package com.rennelin.lastworld.api;

import java.nio.file.Path;

public interface IDataServer {

    Path getDir();
}
