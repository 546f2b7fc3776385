/**
 * MonsterOne
 */
public class MonsterOne extends Monsters
{

    /**
     * Starts at full life 8 and speed 5; pays 25 money and 100 score when killed.
     */
    public MonsterOne()
    {   
        monsterScore = 100;
        monsterMoney = 25;
        monsterLife = 8;
        monsterCurLife = monsterLife;
        monsterSpeed = 5;
        monsterCurSpeed = monsterSpeed;
        monsterImage = TeD_World.B_MONSTER_1;
    }
}
