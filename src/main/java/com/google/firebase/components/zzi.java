package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;

/** A Runnable that delivers one event to the handler of one subscriber entry. */
final class zzi implements Runnable {
  private final Map.Entry zza;
  private final Event zzb;

  private zzi(Map.Entry subscriberEntry, Event event) {
    this.zza = subscriberEntry;
    this.zzb = event;
  }

  public static Runnable zza(Map.Entry subscriberEntry, Event event) {
    return new zzi(subscriberEntry, event);
  }

  @Override
  public final void run() {
    // Runs on the subscriber's executor; an exception from the handler propagates to that
    // executor.
    zzh.access$13900(zza, zzb);
  }
}
