/**
 * MonsterTwo
 */
public class MonsterTwo extends Monsters
{    
    /**
     * 5 life at speed 10; pays 60 money and 200 score when killed.
     */
    public MonsterTwo()
    {
        monsterScore = 200;
        monsterMoney = 60;
        monsterLife = 5;
        monsterCurLife = monsterLife;
        monsterSpeed = 10;
        monsterCurSpeed = monsterSpeed;
        monsterImage = TeD_World.B_MONSTER_2;
    }
}
