package app.di;

/** Keys of the renderer source map. */
public enum SourceKey { SIGNALS, RENDERER }
