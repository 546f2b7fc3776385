/**
 * MonsterFive
 */
public class MonsterFive extends Monsters
{
    
    /**
     * Monsters.act pays the 100 money and 500 score once life 70 reaches zero.
     */
    public MonsterFive()
    {
        monsterScore = 500;
        monsterMoney = 100;
        monsterLife = 70;
        monsterCurLife = monsterLife;
        monsterSpeed = 3;
        monsterCurSpeed = monsterSpeed;
        monsterImage = TeD_World.B_MONSTER_5;
    }
}
