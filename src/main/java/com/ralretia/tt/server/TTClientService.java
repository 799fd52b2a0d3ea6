/*
 * Table server for the table game that narrows what it lists. Connections keep only participants
 * without a session, and tables keep only those TableRegionFilter accepts.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Participant;
import com.ralretia.game.server.TableServer;
import com.ralretia.req.LegacyRequestClassifier;
import com.ralretia.request.legacy.DefaultRequestClassifier;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTClientService extends TableServer {
  private static final Logger logger = LoggerFactory.getLogger(TableServer.class);

  /**
   * Package-visible so TableRegionFilter can check table names against it; the empty trailing
   * array adds no elements.
   */
  static final Set allowedRegions = ImmutableSet.of("us", "eu", "ch", "u1", "u2", "u3", new String[0]);
  private final LegacyRequestClassifier requestClassifier = new DefaultRequestClassifier();

  @Override
  protected final Iterable filterConnections(Iterable connections) {
    return Iterables.filter(connections, new Predicate() {
      @Override
      public final boolean apply(Object object) {
        return ((Participant) object).getSession() == null;
      }
    });
  }

  /** Lists the tables of the allowed regions only. */
  @Override
  protected final Iterable filterTables(Iterable tables) {
    return Iterables.filter(tables, new TableRegionFilter());
  }
}
