/*
 * Builds the timed sprite animations shown when a route is claimed and returns them as builders
 * for callers to run. buildClaimSequence runs three stages in order. First the route's trains
 * shake in place. Next a counter sprite grows at the route and flies to the score end point. Last,
 * the players' car counters are set and the claimer's counter pulses, while new train sprites
 * slide from getStartPoint() onto the route and become its ghost track. buildClaimAnimation
 * separately moves given card sprites onto each train slot and then fades them into the ghost
 * track. route and game are set once at construction and shared by every builder.
 */
package com.ralretia.tt.application.animation;

import com.ralretia.game.Seat;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.Train;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.tt.appcore.TrainSprite;
import com.ralretia.tt.application.BoardControl;
import com.ralretia.ui.animation.ParallelAnimation;
import com.ralretia.ui.animation.ParallelBuilder;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.animation.DelayedAnimation;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.util.ByteConverter;
import com.ralretia.views.PixmapCountPainter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;

public abstract class ClaimRouteAnimation extends CardAnimation {
	protected Hand hand;
	protected TTRoute route;
	protected TTGame game;
	
	public ClaimRouteAnimation(GameView aView, Hand aHand, TTRoute aRoute) {
		super(aView);
		hand = aHand;
		route = aRoute;
		// The game is read from the view once here, and every later event notification in the
		// builders goes to this instance.
		game = aView.getGame();
	}
	
	/**
	 * The end point is the centre of getScoreBounds(), at scale 1.0. For example, bounds (100, 40, 60,
	 * 20) give (130, 50). When getScoreBounds() returns null, the point stays as freshly constructed.
	 */
	protected final AbstractTicketPileCardAnimation$EndPoint createEndPoint() {
		Point end = new Point();
		Rectangle r = getScoreBounds();
		if (r != null) {
			end.x = r.x + r.width/2;
			end.y = r.y + r.height/2;
		}
		return new AbstractTicketPileCardAnimation$EndPoint(end, 1.0);
	}

    /**
     * Final and empty, so subclasses cannot add end work; the timing targets below remove each
     * sprite themselves.
     */
    @Override
   	public final void onEnd() {}
    
	/**
	 * sprites and endPoints are matched to the route's trains by index: entry i is the card sprite
	 * and the start point for train i, so both lists need at least as many entries as there are
	 * trains. Each sprite must be a JOGLSprite or the cast throws ClassCastException. All movement
	 * animators go into one parallel group and all fades into another, and the whole movement
	 * group runs before any fade starts.
	 */
	public final SequenceBuilder buildClaimAnimation(List sprites, List endPoints, final BoardControl boardControl, final int targetSeatIndex, Pixmap icon) {
    	ParallelBuilder movement = ParallelAnimation.newBuilder();
        ParallelBuilder fade = ParallelAnimation.newBuilder();
        // Advanced in step with the route's train iteration so it indexes both lists.
        int trainIndex = 0;
        for(Train train : route.getTrains()) {
        	final double angle = boardControl.getAngle(route, train);
            final Rectangle targetRect = boardControl.getRouteBounds(route, train);
            // rectC is overwritten on each pass, so after the loop it holds a copy of the last
            // train's bounds.
            rectC = new Rectangle(targetRect);
            final JOGLSprite newSprite = (JOGLSprite)sprites.get(trainIndex);
            // Puts the hotspot at half width and half height, so the location, rotation and scale
            // tweens act around the sprite's middle.
            newSprite.setHotspotX(0.5);
            newSprite.setHotspotY(0.5);
            // The final scale makes the icon, drawn at view scale, as wide as the train's slot;
            // for example a slot width of 90 with a 40-pixel icon at view scale 1.5 gives 90 / 60
            // = 1.5.
            double layoutScale = (double)targetRect.width/(icon.getWidth() * view.getScale());
            
            // Over 700 ms the sprite moves from its end point to the slot's location, turns from 0
            // to the route angle, and scales from the end point's scale through 0.5 to
            // layoutScale. It is added to the view only when this animator begins.
            movement.add(TimeUnit.MILLISECONDS, (new Animator.Builder())
            	.addTarget(AnimationProperties.getTarget(sprites.get(trainIndex), "location", new Point[] {
		        		((AbstractTicketPileCardAnimation$EndPoint)endPoints.get(trainIndex)).getPoint(), targetRect.getLocation()
            	})).addTarget(AnimationProperties.getTarget(sprites.get(trainIndex), "rotation", new Double[] {
            			0.0, angle
            	})).addTarget(AnimationProperties.getTarget(sprites.get(trainIndex), "scale", new Double[] {
            			((AbstractTicketPileCardAnimation$EndPoint)endPoints.get(trainIndex)).getScale(), 0.5, layoutScale
            	})).addTarget(new TimingTargetAdapter() {
                	/* Add the sprite to the view */
                	@Override
                    public void begin(Animator a) {
                        addSprite(newSprite);
                    }
                }) .setDuration(700L, TimeUnit.MILLISECONDS).setInterpolator(new AccelerationInterpolator(0.2, 0.2)));

            // Over 200 ms the card sprite fades from opaque to transparent, while the ghost track
            // is added at alpha 0 and raised; the card sprite is removed when the fade ends.
            fade.add(TimeUnit.MILLISECONDS, new Animator.Builder()
                .addTarget(AnimationProperties.getTarget(sprites.get(trainIndex), "alpha", new Double[] {
                		1.0, 0.0
                })).addTarget(new TimingTargetAdapter() {
                	/* Remove the card sprite from the view. */
                	@Override
                	public void end(Animator a) {
                		removeSprite(newSprite);
                    }
                }).addTarget(new TimingTargetAdapter() {
                	/* Add the ghost track, fully transparent */
                	@Override
                    public void begin(Animator a) {
                        boardControl.addGhostTrack(route, targetSeatIndex, 0);
                    }
                    
                	/* Fade the ghost track in */
                    @Override
                    public void timingEvent(Animator a, double factor) {
                    	float alpha = ByteConverter.interpolate(0.0f, 1.0f, (float) factor);
                    	// The 0..1 alpha is scaled to a 0..255 value and truncated, e.g. 0.5 gives
                    	// 127.
                    	boardControl.setHighlightRouteAlpha(route, targetSeatIndex, (int) (alpha*0xFF));
                    }
                }).setDuration(200L,  TimeUnit.MILLISECONDS).setInterpolator(new AccelerationInterpolator(0.01, 0.5)));
            trainIndex++;
        }
        // Movement comes first, so each card reaches its slot before the fades swap it for the
        // ghost track.
        return ToastBuilder.newBuilder().add(movement.build()).add(fade.build());
    }

	/**
	 * Wraps a fully opaque (0xFF) train sprite for the given seat in a DynamicSprite at (0,0), and
	 * callers set its location and scale. Painting is handed to
	 * boardControl.paintTrainDynamicSprite, and the painter's float argument is not used.
	 */
	private Sprite createTrainSprite(final BoardControl boardControl, int playerSeatIndex, final Train train) {
		final TrainSprite sprite = boardControl.newTrainSprite(train, playerSeatIndex, 0xFF);
		return new DynamicSprite(new Point(), new DynamicSprite.DynamicSpritePainter() {
			@Override
			public void paint(GraphicContext ctx, float hotspot) {
				boardControl.paintTrainDynamicSprite(ctx, sprite);
			}
		});
	}
	
	/**
	 * Counter animation for the route on its own. The color argument is the index of the route's
	 * colour, and the event code is the train count plus 16, so a 4-train route sends 20. The
	 * sprite flies to the end point built from getScoreBounds().
	 */
	public final ToastBuilder buildRouteAnimation(BoardControl boardControl) {
		return buildRouteSprites(boardControl, TTGame.getColorIndex(route.getColor()), route.getTrains().size() + 16, createEndPoint());
	}
	
	/**
	 * Returns three stages for one counter sprite. It appears at the route and grows from scale
	 * 0.5 to 2.0 over 600 ms, then flies to endPoint while shrinking to its scale over 400 ms,
	 * then fades out over 250 ms and is removed. color is passed to PixmapCountPainter, and
	 * eventCode is sent when the first stage begins unless the game has events disabled.
	 */
	private ToastBuilder buildRouteSprites(final BoardControl boardControl, final int color, final int eventCode, final AbstractTicketPileCardAnimation$EndPoint endPoint) {

		// Shared with the painter below, which passes it to paintCount and draws both icons at its
		// y.
		final Rectangle rectangle = new Rectangle();

		final Sprite firstAnimationSprite = new DynamicSprite(new Point(0,0), new DynamicSprite.DynamicSpritePainter() {
			public void paint(GraphicContext ctx, float alpha) {
				// paintCount returns the x at which the icons are drawn. Each icon is shifted left
				// by its own width times the paint argument, e.g. a 32-pixel icon with 0.5 is
				// drawn 16 pixels left of xOffset.
				int xOffset = PixmapCountPainter.paintCount(ctx, color, rectangle, view.getCounterPixmap(), view.getCounterIcon(), alpha);

				ctx.drawImage(view.getCounterIcon(), xOffset - (int)((float)view.getCounterIcon().getWidth()*alpha), rectangle.y);
				ctx.drawImage(view.getCounterIconOverlay(), xOffset - (int)((float)view.getCounterIconOverlay().getWidth()*alpha), rectangle.y);
			}
		});
		firstAnimationSprite.setLocation(boardControl.getLocation(route));

		ToastBuilder builder1 = ToastBuilder
				.newBuilder()
				.add( (new Animator.Builder())
						.addTarget(AnimationProperties.getTarget(firstAnimationSprite, "alpha", new Double[] {
								0.8, 1.0
						})).addTarget(AnimationProperties.getTarget(firstAnimationSprite, "scale", new Double[] {
								0.5, 2.0
						})).addTarget(new TimingTargetAdapter() {
							@Override
							public void begin(Animator aAnimation) {
								// Reset to the first keyframe values before the sprite is added,
								// so its first drawn frame matches the start of the tweens.
								firstAnimationSprite.setAlpha(0.8);
								firstAnimationSprite.setScale(0.5);
								addSprite(firstAnimationSprite);
								if (!game.eventsDisabled()) {
									game.notifyEvent(eventCode);
								}
							}
						})
						.setDuration(600,  TimeUnit.MILLISECONDS))
				.build();

		ToastBuilder builder2 = ToastBuilder
			.from( (new Animator.Builder())
				.addTarget(AnimationProperties.getTargetTo(firstAnimationSprite, "location", new Point[] {
						endPoint.getPoint()
				})).addTarget(AnimationProperties.getTarget(firstAnimationSprite, "scale", new Double[] {
						2.0, endPoint.getScale()
				})).addTarget(new TimingTargetAdapter() {
					@Override
					public void end(Animator aAnimation) {
						// Event 28 is sent when the flight ends, without the eventsDisabled()
						// check used for the start event.
						game.notifyEvent(28);
					}
				})
				.setDuration(400,  TimeUnit.MILLISECONDS).build())
			.build();

		ToastBuilder builder3 = ToastBuilder
			.from( (new Animator.Builder())
				.addTarget(AnimationProperties.getTarget(firstAnimationSprite, "alpha", new Double[] {
						1.0, 0.0
						})).addTarget(new TimingTargetAdapter() {
							@Override
							public void end(Animator aAnimation) {
								removeSprite(firstAnimationSprite);
							}
						})
				.setDuration(250,  TimeUnit.MILLISECONDS).build())
			.build();

		// Grow, fly and fade are added in that order, each following the one before it.
		return ToastBuilder.newBuilder().add(builder1).add(builder2).add(builder3).build();

	}
	
	/**
	 * targetSeatIndex is the claiming seat. It is given playerExtraCarsCount on top of its
	 * remaining trains, and its counter is the one that pulses. endPoint is where the route
	 * counter sprite flies to.
	 */
	public final SequenceBuilder buildClaimSequence(final BoardControl boardControl, final int targetSeatIndex, final int playerExtraCarsCount, final AbstractTicketPileCardAnimation$EndPoint endPoint) {
		
		List<Train> trains = route.getTrains();
				        	
    	// Animation 1: "Showing the trains that are paying for the route"
        // The trains of the claimed route shake for 2 seconds.
        ParallelBuilder ag1 = ParallelAnimation.newBuilder();
        // A 2-second animator with no visual target that only sends event 70 when the shake starts
        // and event 71 when it ends.
        ag1.add(TimeUnit.SECONDS, (new Animator.Builder())
        		.setDuration(2000L, TimeUnit.MILLISECONDS).addTarget(new TimingTargetAdapter() {
	                	@Override
	                    public void begin(Animator a) {
	                        game.notifyEvent(70);
	                	}
	                    public void end(Animator a) {
	                	    game.notifyEvent(71);
	                    } })
        );

        /* Display these trains as shaking Dynamic Sprites.
         * The shaking of the sprite is managed in the "timingEvent()" method, and is done by shifting its coordinates by dx and dy pixels, whose signs are toggled on every event.
         * Note that as the Train Sprites are actually DynamicSprites, we have to call the "paintTrainDynamicSprite()" in the BoardControl to draw them.
         */
        
        for(final Train train : trains) {
        	// Each train gets its own sprite, so every train shakes on its own.
        	final Sprite sprite = createTrainSprite(boardControl, targetSeatIndex, train);
        	ag1.add(TimeUnit.SECONDS, (new Animator.Builder())
	                	.setDuration(2000L, TimeUnit.MILLISECONDS).setInterpolator(new AccelerationInterpolator(0.8, 0.1)
	                        ).addTarget(new TimingTargetAdapter() {
	                            private int dx = 1;
	                            // dx and dy flip sign after each timing event, so the sprite
	                            // alternates between offsets (+1, -2) and (-1, +2) from its route
	                            // location.
	                            private int dy = -2;
	
	                            @Override
	                            public void begin(Animator a) {
	                            	Point location = boardControl.getTrainSpriteLocationOnRoute(route, train);
	                                sprite.setLocation(location);
	                                sprite.setScale(boardControl.getScale());
	                                addSprite(sprite);
	                                // Called from each train's begin, so with several trains the
	                                // route's ghost track is removed once per train while the
	                                // shaking sprites take its place.
	                                boardControl.removeGhostTrack(route, trains);
	                            }
	                            
	                            @Override
	                            public void timingEvent(Animator a, double d) {
	                            	// Location and scale are read again on each event, so the
	                            	// shake follows any change in the board's layout or scale.
	                            	Point location = boardControl.getTrainSpriteLocationOnRoute(route, train);
	                            	Point delocation = new Point(location.x + dx, location.y + dy);
	                                dx *= -1;
	                                dy *= -1;
	                                sprite.setLocation(delocation);
	                                sprite.setScale(boardControl.getScale());
	                            }
	                            
	                            @Override
	                            public void end(Animator a) {
	                                removeSprite(sprite);
	                            }
	                        })
	                );
        	}

        ParallelAnimation group1 = ag1.build();
        
	    /*
	     * Animation 2: "Updating the cars counters"
	     * At the beginning, the cars count of every player is set, the claiming player getting the extra cars.
	     * The counter of the claiming player then pulses.
	     */

        Animator a2 = (new Animator.Builder()).setDuration(400,  TimeUnit.MILLISECONDS).setRepeatBehavior(Animator.RepeatBehavior.REVERSE).setRepeatCount(6L).setInterpolator(new AccelerationInterpolator(0.2, 0.2))
	        .setEndBehavior(Animator.EndBehavior.HOLD).addTarget(new TimingTargetAdapter() {
	            @Override public void begin(Animator a) {
	            	/* Change the train count of all players at the beginning of the animation.*/
	            	for (final Seat seat : (List<? extends Seat>) game.getPlayers()) {
	            		// Each seat's counter shows its remaining trains, plus
	            		// playerExtraCarsCount only for the claiming seat; e.g. 30 remaining and 4
	            		// extra shows 34 for the claimer. Every seat must be a TTPlayer for the
	            		// cast.
	            		int seatIndex = game.getSeatIndex(seat);
	            		final int trainCount = ((TTPlayer) seat).getRemainingTrains()
	            				+ (targetSeatIndex == seatIndex? playerExtraCarsCount : 0);	
	            		boardControl.setMountainCrossingCarsCount(trainCount, seatIndex);
	            	}
	            }

	            @Override public void timingEvent(Animator a, double d) {
	            	// With REVERSE repeat the 400 ms pulse runs forward and backward in turn, so
	            	// the claimer's counter scale swings between 1.0 and 1.6; HOLD keeps the last
	            	// value when it stops.
	            	double scale = ByteConverter.interpolate(1.0, 1.6, d);
	            	boardControl.setLegendaryAsiaCounterScale(targetSeatIndex, scale);
	            }
	        }).build();

        // Animation 3: "Moving the trains"
        // Move the new train cars from the start point onto the route.
        
        ag1 = ParallelAnimation.newBuilder();
        
        for(final Train train : trains) {
        	final Sprite sprite = createTrainSprite(boardControl, targetSeatIndex, train);
        	
        	ag1.add(TimeUnit.SECONDS, (new Animator.Builder())
                .setDuration(700L, TimeUnit.MILLISECONDS).setInterpolator(new AccelerationInterpolator(0.2, 0.2))
                .addTarget(new TimingTargetAdapter() {
                    // startPoint is taken once in begin, while endPoint is read again on each
                    // event.
                    private Point startPoint;

                    private Point endPoint;

                    @Override
                    public void begin(Animator a) {
                        addSprite(sprite);
                        startPoint = getStartPoint();
                    }

                    @Override
                    public void timingEvent(Animator a, double d) {
                        // Reading the target on each event makes the slide land on the train's
                        // current route position; at d = 0.5 the sprite is halfway between the
                        // start and that position.
                        endPoint = boardControl.getTrainSpriteLocationOnRoute(route, train);                          
                        Point tempPoint = Point.interpolate(startPoint, endPoint, d);
                        sprite.setLocation(tempPoint);
                        sprite.setScale(boardControl.getScale());
                    }
                    
                    @Override
                    public void end(Animator a) {
                        removeSprite(sprite);
            			// The ghost track is added fully opaque (0xFF) as each train arrives and
            			// takes over from the removed sprite.
            			boardControl.addGhostTrack(route, targetSeatIndex, 0xFF);
                    }
                })
             );
            
            }
        ParallelAnimation group3 = ag1.build();
        
        // Animation 4: the route counter sprite
        ToastBuilder tb = buildRouteSprites(boardControl, route.getPoints() * 2, (route.getPoints() + 16 == 2)? 2 : 3, endPoint);
        
        // Shaking trains, then the route counter sprite
        SequenceBuilder composite = ToastBuilder.newBuilder()
    		.add(group1)
    		.add(tb);

        // ag1 is reused for the last stage, which starts with the counter pulse animator a2.
        ag1 = ParallelAnimation.newBuilder().add(TimeUnit.SECONDS, a2);
        // The counter pulse runs together with the trains moving onto the route
        ag1.animations.add(new DelayedAnimation(group3, 0, TimeUnit.MILLISECONDS, (byte) 0));           
            
        // The final sequence is shake, then route counter, then counter pulse and train slide
        // together.
        return composite.add(ag1.build());
	}
	
	protected abstract Rectangle getScoreBounds();
	
	/**
	 * Where each new train sprite starts its slide in buildClaimSequence; it is read once per
	 * train when that train's animator begins.
	 */
	public abstract Point getStartPoint();
}
