package app.sdkinit;

/** Stand-in for the PhonePe SDK's initialisation: the parameters an initialisation strategy receives. */
public final class SdkInit {
  private SdkInit() {}

  /** Parameters handed to ObjectFactoryInitializationStrategy.init. */
  public static final class Params {}
}
