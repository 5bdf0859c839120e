package unnamed;

import java.io.Serializable;

/**
 * Serializable {@link ClockBase} that delegates both values to the shared
 * {@link ClockBase#delegate} instance.
 */
public final class DelegatingClock extends ClockBase implements Serializable
{
   @Override
   public final int getValue()
   {
      return ClockBase.delegate.getValue();
   }

   @Override
   public final long getTimeMillis()
   {
      return ClockBase.delegate.getTimeMillis();
   }

}
