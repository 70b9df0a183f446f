/*
 * Checks DamageFilter.shouldBlock by loading a config through Host with chosen damage flags on,
 * then testing sample damage sources. FLAGS and SOURCES share one order, so the flag at an index
 * should block only the source at that index. The other tests cover a source in two categories,
 * melee needing both entities, and sources that match nothing.
 */
package com.zalbera.mtsseatprotect;

import static net.minecraft.tags.DamageTypeTags.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbera.mtsseatprotect.damage.DamageFilter;

import java.io.IOException;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class DamageFilterTest {

    /**
     * Same order as SOURCES, since the first test compares the two indices.
     */
    private static final List<String> FLAGS = List.of(
            "blockProjectile", "blockExplosion", "blockFire", "blockFall",
            "blockDrown", "blockMagic", "blockVoid", "blockMelee");

    private static final Entity ATTACKER = new Entity();

    /**
     * The last two carry no tags, so the filter must tell void and melee apart by other parts of
     * the source.
     */
    private static final List<DamageSource> SOURCES = List.of(
            Host.damage("arrow", new Entity(), ATTACKER, f_268524_),
            Host.damage("player_explosion", new Entity(), ATTACKER, f_268415_),
            Host.damage("in_fire", null, null, f_268745_),
            Host.damage("fall", null, null, f_268549_),
            Host.damage("drown", null, null, f_268581_),
            Host.damage("magic", null, null, f_268731_),
            Host.damage("out_of_world", null, null),
            Host.damage("player_attack", ATTACKER, ATTACKER));

    /** Loads a config with only the given flags on. */
    private static void only(String... on) throws IOException {
        // Every flag is written, true or false, so none keeps its default or a value from an
        // earlier load.
        StringBuilder toml = new StringBuilder("[damage]\n");
        for (String flag : FLAGS) {
            toml.append(flag).append(" = ").append(List.of(on).contains(flag)).append('\n');
        }
        Host.load(toml.toString());
    }

    @Test
    void eachCategoryFollowsItsOwnFlag() throws IOException {
        // With blockFall on, at index 3, only the fall source at index 3 must be blocked and the
        // seven others must pass.
        for (int flag = 0; flag < FLAGS.size(); flag++) {
            only(FLAGS.get(flag));
            for (int source = 0; source < SOURCES.size(); source++) {
                assertEquals(flag == source, DamageFilter.shouldBlock(SOURCES.get(source)),
                        FLAGS.get(flag) + " on, source " + source);
            }
        }
    }

    @Test
    void theFirstMatchingCategoryDecides() throws IOException {
        DamageSource fireball = Host.damage(
                "fireball", new Entity(), ATTACKER, f_268524_, f_268745_);

        // The fireball is both projectile and fire. Projectile on blocks it, but fire and melee on
        // do not, so the projectile match comes first and, with its flag off, decides.
        only("blockProjectile");
        assertTrue(DamageFilter.shouldBlock(fireball));
        only("blockFire", "blockMelee");
        assertFalse(DamageFilter.shouldBlock(fireball));
    }

    @Test
    void meleeNeedsBothEntitiesAndNullOrUnmatchedIsNeverBlocked() throws IOException {
        // All flags are on, so each false below means that no category matched.
        only(FLAGS.toArray(String[]::new));

        // A hit with only a causing entity, or only a direct one, does not count as melee.
        assertFalse(DamageFilter.shouldBlock(Host.damage("player_attack", null, ATTACKER)));
        assertFalse(DamageFilter.shouldBlock(Host.damage("player_attack", ATTACKER, null)));
        assertFalse(DamageFilter.shouldBlock(Host.damage("cactus", null, null)));
        assertFalse(DamageFilter.shouldBlock(null));
    }
}
